/*
 * Shows a two-page workday date calculator in a ViewPager2 with swiping turned off, driven by the
 * tab radio group. The radio listener and the page callback keep the pager, the checked button,
 * the sliding indicator and currentPosition in step. Tapping the tab bar opens MathHistoryActivity
 * tagged WORKM01 or WORKM02, depending on the page shown. The returned history record is sent to
 * whichever fragment is current when the result arrives.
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
import app.databinding.WorkdayBinding2;
import app.datemath.WorkMath01Fragment;
import app.datemath.WorkMath02Fragment;
import app.ui.FragmentPageAdapter;
import app.util.CommonUtils;
import app.util.Logger;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期计算-date+/date-
 */

public class WorkDayActivity extends BaseDateActivity {
    public static final String TAG = "==>WorkDayActivity";

    public WorkdayBinding2 binding;

    public WorkMath01Fragment firstFragment;
    public WorkMath02Fragment secondFragment;
    public FragmentPageAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Page index, 0 or 1. It decides both which history list is requested and which fragment gets
     * the result.
     */
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workday);
        applyTopInsets(R.id.workday_root);

        setupClickListeners();
        setupViewPager();
        // Comes after setupViewPager, so a returning result finds the fragment fields already
        // filled in.
        registerResultCallback(new HistoryResultCallback());
    }

    private void setupClickListeners() {
        binding.backIcon.setOnClickListener(v -> finish());

        // A plain click listener with no throttling, so each tap starts its own launch.
        binding.tabBar.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                Intent intent;
                // Page 0 asks for WORKM01 records and page 1 for WORKM02; this tag is the only
                // thing that differs between the two branches.
                if (currentPosition == 0) {
                    intent = new Intent(WorkDayActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "WORKM01");
                    openHistory(intent);
                } else {
                    intent = new Intent(WorkDayActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "WORKM02");
                    openHistory2(intent);
                }
            }
        });
    }

    // 跳转至 <历史记录界面> 的结果回调
    public class HistoryResultCallback implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                if (data == null) return;
                // A result with no extras makes getExtras() null, and a value of the wrong type
                // fails the cast. Either case throws and is logged by the catch. An absent key
                // passes null on to the fragment.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(TAG, "historyBean: " + historyBean);

                // Page 0 restores through restoreFromHistory, page 1 through loadHistory. A result
                // is dropped if the target fragment is null.
                if (currentPosition == 0 && firstFragment != null) {
                    firstFragment.restoreFromHistory(historyBean);
                } else if (currentPosition == 1 && secondFragment != null) {
                    secondFragment.loadHistory(historyBean);
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    /**
     * Both helpers are identical calls to the base class launcher.
     */
    private void openHistory(Intent intent) {
        launchForResult(intent);
    }
    private void openHistory2(Intent intent) {
        launchForResult(intent);
    }

    private void setupViewPager() {
        firstFragment = new WorkMath01Fragment();
        secondFragment = new WorkMath02Fragment();

        fragments.add(firstFragment);
        fragments.add(secondFragment);

        //创建适配器
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        //初始化viewpager
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.setCurrentItem(0); // 默认选择第一张
        binding.viewPager.setUserInputEnabled(false); // 禁用滑动
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.tabGroup.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Scrolls the indicator's parent by one helpIcon width per page. For example, position
            // 0, offset 0.25 and width 200 give distance 50 and scrollTo(-50), which moves the
            // content 50px right.
            int distance = (int)((position + positionOffset) * binding.helpIcon.getWidth());
            View parent = (View) binding.helpIcon.getParent();
            parent.scrollTo(-distance,binding.helpIcon.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Child i of tabGroup must be the radio button for page i, or the cast or the index
            // goes wrong.
            RadioButton rb = (RadioButton) binding.tabGroup.getChildAt(position);
            // setChecked on a button that is already checked fires nothing, so this does not
            // bounce back into CheckedChangeListener.
            rb.setChecked(true);
            rb.setTextAppearance(R.style.RadioButtonCheckedStyle);
            currentPosition = position;
        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            int position;
            // Unknown ids, including -1 from a cleared group, return early without touching the
            // pager.
            if (checkedRadioButtonId == R.id.rb_workday01) {
                position = 0;
            } else if (checkedRadioButtonId == R.id.rb_workday02) {
                position = 1;
            } else {
                return;
            }
            // Updated immediately, ahead of the page callback, so a history tap right after
            // switching uses the new page.
            currentPosition = position;
            binding.viewPager.setCurrentItem(position);
        }
    }


}
