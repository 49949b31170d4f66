/*
 * Older two-page workday calculator: a ViewPager2 with swiping disabled holds the two fragments,
 * and the radio group is the only way to change page. The radio listener moves the pager. The page
 * callback checks the matching button and slides an indicator under the buttons. No page index is
 * kept and no other screen is opened.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renrebex.time.R;
import app.databinding.ActivityWorkdayOldBinding;
import app.datemath.WorkMath01OldFragment;
import app.datemath.WorkDayOldMonthFragment;
import app.ui.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期计算 - 工作日计算 - 旧版本
 */

public class WorkDayOldActivity extends BaseDateActivity {
    public ActivityWorkdayOldBinding binding;

    public WorkMath01OldFragment firstFragment;
    public WorkDayOldMonthFragment secondFragment;

    public FragmentPageAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_workday_old);
        applyTopInsets(R.id.wdold_root);

        setupClickListeners();
        setupViewPager();
    }

    private void setupClickListeners() {
        // Tapping imageViewSecond closes the screen.
        binding.imageViewSecond.setOnClickListener(v -> finish());
    }

    private void setupViewPager() {
        firstFragment = new WorkMath01OldFragment();
        secondFragment = new WorkDayOldMonthFragment();

        fragments.add(firstFragment);
        fragments.add(secondFragment);

        //创建适配器
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        //初始化viewpager
        binding.viewPager.setOffscreenPageLimit(2);
        binding.viewPager.setAdapter(pagerAdapter);

        binding.viewPager.setCurrentItem(0);
        binding.viewPager.setUserInputEnabled(false);
        binding.viewPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.radioGroup.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Indicator offset is (position + offset) × imageViewFirst width. For example,
            // position 1, offset 0 and width 90 scroll the parent to -90, one button to the right.
            int distance = (int)((position + positionOffset) * binding.imageViewFirst.getWidth());
            View parent = (View) binding.imageViewFirst.getParent();
            parent.scrollTo(-distance,binding.imageViewFirst.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Assumes child i of radioGroup is the button for page i; the selection is only
            // mirrored here, not stored.
            RadioButton rb = (RadioButton) binding.radioGroup.getChildAt(position);
            rb.setChecked(true);
            rb.setTextAppearance(R.style.RadioButtonCheckedStyleOld);
        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int checkedRadioButtonId = group.getCheckedRadioButtonId();
            // Only rb_wdold01 and rb_wdold02 move the pager; any other id is ignored.
            if (checkedRadioButtonId == R.id.rb_wdold01) {
                binding.viewPager.setCurrentItem(0);
            } else {
                if (checkedRadioButtonId == R.id.rb_wdold02) {
                    binding.viewPager.setCurrentItem(1);
                }
            }
        }
    }

}
