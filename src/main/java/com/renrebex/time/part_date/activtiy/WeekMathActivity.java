/*
 * Shows a two-page weekday date calculator in a ViewPager2 with swiping turned off, so the mode
 * radio group is the only way to change page. The radio listener moves the pager. The pager's page
 * callback then checks the matching button, slides the indicator and records currentPosition.
 * Tapping the start-date layout opens MathHistoryActivity with a type tag chosen from
 * currentPosition. The record that comes back is passed to the fragment of the page that is
 * current when the result arrives.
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
import app.databinding.WeekMathBinding;
import app.datemath.WeekMathFragment;
import app.datemath.WeekMathFragment2;
import app.ui.FragmentPageAdapter;
import app.util.CommonUtils;
import app.util.Logger;
import ui.click.ThrottledClickListener;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期计算-date+/date- 工作日
 */

public class WeekMathActivity extends BaseDateActivity {
    public static final String TAG = "==>WeekMathActivity";

    public WeekMathBinding binding;

    public WeekMathFragment firstFragment;
    public WeekMathFragment2 secondFragment;
    public FragmentPageAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    /**
     * Index of the page on screen, 0 or 1. The history request and the result routing both read
     * it, so it must stay in step with the pager.
     */
    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_week_math);
        applyTopInsets(R.id.weekmath_root);

        setupClickListeners();
        setupViewPager();

        // This is registered after setupViewPager, so the fragment fields are already set when a
        // result comes back; the callback still checks them for null.
        registerResultCallback(new HistoryResultCallback());
    }

    private void setupClickListeners() {
        binding.helpButton.setOnClickListener(v -> finish());

        binding.startDateLayout.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View view) {
                Intent intent;
                // The type extra tells the history screen whose records to list: WEEKM01 for page
                // 0, WEEKM02 for page 1.
                if (currentPosition == 0) {
                    intent  = new Intent(WeekMathActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "WEEKM01");
                    openHistory(intent);
                } else {
                    intent = new Intent(WeekMathActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "WEEKM02");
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
                // getExtras() is null when the result has no extras, and a value of another type
                // fails the cast; both throw and end in the catch below. A missing key gives null,
                // which is passed on to the fragment as is.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(TAG, "historyBean: " + historyBean);

                // The target is chosen by currentPosition as it is read now. Any other value
                // reaches no fragment.
                if (currentPosition == 0 && firstFragment != null) {
                    firstFragment.restoreFromHistory(historyBean);
                } else if (currentPosition == 1 && secondFragment != null) {
                    secondFragment.restoreHistory(historyBean);
                }
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    /**
     * openHistory and openHistory2 both just launch through the base class's result launcher; the
     * two pages differ only in the type extra.
     */
    private void openHistory(Intent intent) {
        launchForResult(intent);
    }
    private void openHistory2(Intent intent) {
        launchForResult(intent);
    }

    private void setupViewPager() {
        firstFragment = new WeekMathFragment();
        secondFragment = new WeekMathFragment2();

        fragments.add(firstFragment);
        fragments.add(secondFragment);

        //创建适配器
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        //初始化viewpager
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(pagerAdapter);

        binding.pager.setCurrentItem(0); // 默认选择第一张
        binding.pager.setUserInputEnabled(false); // 禁止滑动切换 viewPager
        binding.pager.registerOnPageChangeCallback(new PageChangeListener());
        binding.modeGroup.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // The indicator moves one button width per page. At position 0, offset 0.5 and a
            // 120px-wide button, distance is 60; scrolling the parent to -60 shifts its content
            // 60px to the right.
            int distance = (int)((position + positionOffset) * binding.backButton.getWidth());
            View parent = (View) binding.backButton.getParent();
            parent.scrollTo(-distance,binding.backButton.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Assumes the group's children are the radio buttons in page order, with child i
            // belonging to page i.
            RadioButton rb = (RadioButton) binding.modeGroup.getChildAt(position);
            // Checking a button that is already checked fires no change event, so the pager and
            // the radio listener do not call each other in a loop.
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
            // Only the two known ids map to a page. Any other id, such as -1 when the group is
            // cleared, leaves the pager as it is.
            if (checkedRadioButtonId == R.id.rb_weekmath01) {
                position = 0;
            } else if (checkedRadioButtonId== R.id.rb_weekmath02) {
                position = 1;
            } else {
                return;
            }
            // Set here as well as in onPageSelected, so currentPosition is correct even before the
            // page callback runs.
            currentPosition = position;
            binding.pager.setCurrentItem(position);
        }
    }

}
