/*
 * Hosts two date-calculation tabs as fragments in a ViewPager2, with a RadioGroup as the tab
 * strip, a back button and a history button. selectedTab is the shared tab index. The radio and
 * page callbacks set it. The history click maps it to a "type" extra of "DM01" or "DM02" for
 * MathHistoryActivity, and HistoryResultCallback uses it to hand the returned record to one
 * fragment. Swiping is disabled, so the radio buttons drive the pager, and selecting a page checks
 * the radio button at that index.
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

import app.databinding.ActivityDateMathBinding;
import app.datemath.DateMathFragment;
import app.datemath.DateMath02Fragment;
import app.ui.FragmentPageAdapter;
import app.util.CommonUtils;
import app.util.Logger;
import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;
import com.renrebex.time.part_date.dateBean.MathHistoryBean;
import ui.click.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期计算页面
 */
public class DateMathActivity extends BaseDateActivity {

    public static final String TAG = "==>DateMathActivity";

    // DataBinding 变量
    public ActivityDateMathBinding binding;

    // ViewPager2 + 双 Fragment
    public DateMathFragment firstFragment;
    public DateMath02Fragment secondFragment;
    public FragmentPageAdapter pagerAdapter;
    /**
     * List order sets page indexes: 0 is firstFragment and 1 is secondFragment. selectedTab and
     * the radio button child order follow it.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public static final int DEFAULT_TAB = 0;
    public int selectedTab = DEFAULT_TAB;     // 0=DM01, 1=DM02

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 让状态栏透明
        setTransparentStatusBar(true);

        // 使用 DataBinding 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_math);
        // Runs after setContentView so the view with this id already exists.
        applyTopInsets(R.id.datemath_root);

        // 设置点击事件
        bindClicks();

        // 设置 ViewPager2 + RadioGroup
        setupPager();

        // 设置 ActivityResult 回调
        registerResultCallback(new HistoryResultCallback());
    }

    private void bindClicks() {
        // 返回按钮
        binding.ivTab1.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        // 历史按钮
        binding.llTabs.setOnClickListener(new ThrottledClickListener() {
            @Override public void onThrottledClick(View v) {
                // Tab 0 sends "DM01". Any other value sends "DM02".
                if (selectedTab == 0) {
                    Intent intent = new Intent(DateMathActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "DM01");
                    launchForResult(intent);
                } else {
                    Intent intent = new Intent(DateMathActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "DM02");
                    launchForResult(intent);
                }
            }
        });
    }

    private void setupPager() {
        firstFragment  = new DateMathFragment();
        secondFragment = new DateMath02Fragment();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        // A limit of 2 keeps both fragments created while either tab is visible.
        binding.vpPager.setOffscreenPageLimit(2);
        binding.vpPager.setAdapter(pagerAdapter);
        // false jumps straight to the first page without a scroll animation.
        binding.vpPager.setCurrentItem(0, false);
        // With swiping off, only the radio buttons change the page.
        binding.vpPager.setUserInputEnabled(false);
        binding.vpPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.rgTabs.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
            super.onPageScrolled(position, offset, offsetPixels);
            // 指示条随页面滑动
            int pxOffset = (int) ((position + offset) * binding.ivTab2.getWidth());
            ((View) binding.ivTab2.getParent()).scrollTo(-pxOffset, binding.ivTab2.getScrollY());
        }
        @Override public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectedTab = position;
            // The child at the page position must be a RadioButton. Checking it calls
            // onCheckedChanged, which sets the same page again.
            RadioButton rb = (RadioButton) binding.rgTabs.getChildAt(position);
            rb.setChecked(true);
            rb.setTextAppearance(R.style.RadioButtonCheckedStyle);
        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
            // The checked id chooses the page and the page index stored in selectedTab.
            int id = group.getCheckedRadioButtonId();
            // An id matching neither button leaves both selectedTab and the page unchanged.
            if (id == R.id.rb_dm01) {
                selectedTab = 0;
                binding.vpPager.setCurrentItem(0);
            } else if (id == R.id.rb_dm02) {
                selectedTab = 1;
                binding.vpPager.setCurrentItem(1);
            }
        }
    }

    // ── ActivityResult 回调 ──────────────────────────────────────────────────

    /**
     * 历史记录返回结果处理
     */
    public class HistoryResultCallback implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                // A result without an Intent restores nothing.
                if (data == null) return;
                // Missing extras or an extra of another type throws, and the catch below logs it
                // without restoring.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(TAG, "historyBean: " + historyBean);

                // Only the fragment of the current tab receives the record, and a null historyBean
                // is passed on unchanged.
                if (selectedTab == 0 && firstFragment != null) {
                    firstFragment.restoreFromHistory(historyBean);
                } else if (selectedTab == 1 && secondFragment != null) {
                    secondFragment.restoreFromHistory(historyBean);
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }
}
