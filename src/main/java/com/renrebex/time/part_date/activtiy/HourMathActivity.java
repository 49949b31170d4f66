/*
 * Hosts two time-calculation fragments in a ViewPager2 and switches between them with a radio
 * group instead of swiping. Checking a radio button moves the pager, and the pager's page callback
 * checks the matching button and records currentTab. The history button opens MathHistoryActivity
 * with type HM01 or HM02 depending on currentTab. HistoryResultHandler passes the returned
 * MathHistoryBean to the fragment that currentTab names, so currentTab must still match the page
 * when the result arrives.
 */
package com.renrebex.time.part_date.activtiy;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;

import app.databinding.HourMathBinding;
import app.datemath.HourAddFragment;
import app.datemath.HourIntervalFragment;
import app.ui.FragmentPageAdapter;
import app.util.CommonUtils;
import app.util.Logger;
import ui.click.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 时间计算器主界面
 * <p>
 * 提供两种时间计算页面的切换入口：
 * <ul>
 *   <li>{@link HourAddFragment}</li>
 *   <li>{@link HourIntervalFragment}</li>
 * </ul>
 * 通过顶部单选按钮组切换页面，{@link ViewPager2} 与 {@link FragmentPageAdapter} 管理两个 Fragment。
 * 支持从历史记录页面跳转后回调回填数据。
 * </p>
 */
public class HourMathActivity extends BaseDateActivity {
    public static final String LOG_TAG = "==>HourMathActivity";

    /** 第一页计算 Fragment */
    public HourAddFragment dateFragment;
    /** 第二页计算 Fragment */
    public HourIntervalFragment timeFragment;
    /** 视图绑定对象 */
    public HourMathBinding binding;
    /** 当前选中的页面 */
    public int currentTab = 0;
    /** Fragment 页面适配器 */
    public FragmentPageAdapter pagerAdapter;

    /** Fragment 列表，包含 {@link #dateFragment} 和 {@link #timeFragment} */
    public List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        //设置状态栏
        setTransparentStatusBar(true);
        //Activity 绑定 XML 布局设置视图接口
        binding = DataBindingUtil.setContentView(this, R.layout.activity_hour_math);
        //设置顶部安全边距
        applyTopInsets(R.id.hm_root);
        //绑定点击事件
        bindClicks();
        //设置控件
        setupPages();
        //注册Activity返回结果回调
        registerResultCallback(new HistoryResultHandler());
    }

    private void bindClicks() {
        binding.backButton.setOnClickListener(new ClickHandler());
        binding.startTimeLayout.setOnClickListener(new ClickHandler());
    }

    private void setupPages() {
        dateFragment = new HourAddFragment();
        timeFragment = new HourIntervalFragment();

        fragments.add(dateFragment);
        fragments.add(timeFragment);

        pagerAdapter = new FragmentPageAdapter(this,fragments);
        // A limit of 2 keeps both pages around offscreen, so switching tabs does not drop the
        // fragment that a history result may later be restored into.
        binding.pager.setOffscreenPageLimit(2);
        //绑定适配器
        binding.pager.setAdapter(pagerAdapter);
        //默认显示第一页
        binding.pager.setCurrentItem(0);
        //禁止滑动切换
        binding.pager.setUserInputEnabled(false);

        //页面监听事件
        binding.pager.registerOnPageChangeCallback(new PageChangeListener());
        // The link works both ways: a checked button sets the page, and a selected page checks its
        // button. The loop stops because moving to the current page or checking an already checked
        // button causes no further change.
        binding.unitGroup.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    /**
     * 单选按钮组选中状态变化监听器
     * <p>
     * 监听顶部单选按钮的选中变化，切换 {@link #currentTab} 并同步更新 ViewPager 的当前页。
     * </p>
     */
    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Reads the page before the pager moves; onPageSelected then sets currentTab to the
            // new page.
            currentTab = binding.pager.getCurrentItem();
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            if(checkedRadioButtonId== R.id.rb_hm01){
                binding.pager.setCurrentItem(0);
            }else if(checkedRadioButtonId== R.id.rb_hm02){
                binding.pager.setCurrentItem(1);
            }
        }
    }

    /**
     * ViewPager2 页面切换监听器
     * <p>
     * 监听页面滑动和切换事件，同步单选按钮组的选中状态和文字样式。
     * </p>
     */
    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Shifts the indicator's parent by the pager position times the indicator width.
            // Example: halfway from page 0 to page 1 with a 200px helpButton gives leftMargin 100,
            // and scrollTo(-100) moves the content 100px right.
            int leftMargin = (int) ((position + positionOffset) * binding.helpButton.getWidth());
            ((View)binding.helpButton.getParent()).scrollTo(-leftMargin,binding.helpButton.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            //根据切换后的页面位置更新单选按钮的选中状态
            currentTab = position;
            // Relies on the radio group's children being in page order, child 0 for page 0 and
            // child 1 for page 1.
            RadioButton radioButton = (RadioButton) binding.unitGroup.getChildAt(position);
            radioButton.setChecked(true);
            //改变样式
            radioButton.setTextAppearance(R.style.RadioButtonCheckedStyle);
        }
    }

    /**
     * Activity 结果回调处理器
     * <p>
     * 接收从历史记录页面返回的结果，恢复此前选中的历史记录数据并回填到当前 Fragment 中。
     * </p>
     */
    public class HistoryResultHandler implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                // A null intent means the history screen returned no data, and nothing is
                // restored.
                if(data == null){
                    return;
                }
                // A missing extras bundle, or a value that is not a MathHistoryBean, throws here
                // and is only logged by the catch below.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(LOG_TAG,"historyBean: " + historyBean);
                // Each fragment has its own restore method, chosen by the tab recorded when the
                // page was last selected.
                if(currentTab == 0){
                    if (dateFragment != null) {
                        dateFragment.restoreHistory(historyBean);
                    }
                }else if(currentTab==1){
                    if (timeFragment != null) {
                        timeFragment.loadFromHistory(historyBean);
                    }
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    public class ClickHandler extends ThrottledClickListener {
        @Override
        public void onThrottledClick(View view){
            int id = view.getId();
            if(id== R.id.iv_hm_back){
                finish();
            }else if(id == R.id.ll_hm_history){
                // Any page other than 0 requests HM02 history.
                if(currentTab == 0){
                    Intent intent = new Intent(HourMathActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "HM01");
                    launchForResult(intent);
                }else {
                    Intent intent = new Intent(HourMathActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type","HM02");
                    launchForResult(intent);
                }
            }
        }
    }
}
