/*
 * Shows two date-interval fragments in a ViewPager2, switched by a RadioGroup, with a back button
 * as the only other control. Swiping is off, so the radio buttons change pages. The page callback
 * moves the indicator and checks the radio button at the selected position. There is no history
 * button or result handling. selectedTab follows the page position through both callbacks.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import app.datemath.DateInterval01Fragment;
import app.datemath.DateIntervalOldFragment3;
import app.databinding.DateIntervalOldActivityBinding;
import app.ui.FragmentPageAdapter;
import com.renrebex.time.R;

import java.util.ArrayList;
import java.util.List;

public class DateIntervalOldActivity extends BaseDateActivity {

    public DateIntervalOldActivityBinding binding;

    // ViewPager2 + 两个 Fragment
    public DateInterval01Fragment firstFragment;
    public DateIntervalOldFragment3 secondFragment;
    public FragmentPageAdapter pagerAdapter;
    /**
     * Index 0 is firstFragment and index 1 is secondFragment, and the radio button child order
     * must match this.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public int selectedTab = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // 让状态栏透明
        setTransparentStatusBar(true);

        // 使用 DataBinding 设置布局
        binding = DataBindingUtil.setContentView(this, R.layout.activity_dateinterval_old);
        applyTopInsets(R.id.diold_root);

        // 设置点击事件
        bindClicks();

        // 设置 ViewPager2 + RadioGroup
        setupPager();
    }

    private void bindClicks() {
        binding.imageFirst.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }

    private void setupPager() {
        firstFragment  = new DateInterval01Fragment();
        secondFragment = new DateIntervalOldFragment3();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        // A limit of 2 keeps both fragments created while either tab is shown.
        binding.pager.setOffscreenPageLimit(2);
        binding.pager.setAdapter(pagerAdapter);
        binding.pager.setCurrentItem(0);
        // Pages change only through onCheckedChanged.
        binding.pager.setUserInputEnabled(false);
        binding.pager.registerOnPageChangeCallback(new OldPageChangeListener());
        binding.radioGroup.setOnCheckedChangeListener(new OldCheckedChangeListener());
    }

    public class OldPageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
            super.onPageScrolled(position, offset, offsetPixels);
            // 指示条随页面滑动
            int pxOffset = (int) ((position + offset) * binding.imageSecond.getWidth());
            ((View) binding.imageSecond.getParent()).scrollTo(-pxOffset, binding.imageSecond.getScrollY());
        }
        @Override public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectedTab = position;
            // The radio buttons must be the RadioGroup's first children in page order. Checking
            // one fires onCheckedChanged again for the page already selected.
            RadioButton rb = (RadioButton) binding.radioGroup.getChildAt(position);
            rb.setChecked(true);
            rb.setTextAppearance(R.style.RadioButtonCheckedStyleOld);
        }
    }

    public class OldCheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
            // This reads the page shown before setCurrentItem runs. onPageSelected then stores the
            // new position once the page changes.
            selectedTab = binding.pager.getCurrentItem();
            int id = group.getCheckedRadioButtonId();
            if (id == R.id.rb_diold01) {
                binding.pager.setCurrentItem(0);
            } else if (id == R.id.rb_diold02) {
                binding.pager.setCurrentItem(1);
            }
        }
    }
}
