/*
 * Older two-page weekday calculator: a ViewPager2 with swiping disabled holds two fragments, and
 * the type radio group is the only way to change page. The radio listener moves the pager. The
 * page callback mirrors the new page back onto the radio group and slides an indicator under the
 * buttons. The screen opens no other activity; the back icon simply closes it.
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
import app.databinding.ActivityWeekmathOldBinding;
import app.datemath.DateIntervalOldFragment;
import app.datemath.DateIntervalOldFragment2;
import app.ui.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;

/**
 * 日期计算-date+/date- 工作日 - 旧版本
 */

public class WeekMathOldActivity extends BaseDateActivity {
    public ActivityWeekmathOldBinding binding;

    public DateIntervalOldFragment firstFragment;
    public DateIntervalOldFragment2 secondFragment;
    public FragmentPageAdapter pagerAdapter;
    public List<Fragment> fragments = new ArrayList<>();

    public int currentPosition = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_weekmath_old);
        applyTopInsets(R.id.wmold_root);
        setupBackButton();
        setupViewPager();
    }

    private void setupBackButton() {
        binding.backIcon.setOnClickListener(v -> finish());
    }

    private void setupViewPager() {
        firstFragment = new DateIntervalOldFragment();
        secondFragment = new DateIntervalOldFragment2();

        fragments.add(firstFragment);
        fragments.add(secondFragment);

        //创建适配器
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        //初始化viewpager
        binding.weekPager.setOffscreenPageLimit(2);
        binding.weekPager.setAdapter(pagerAdapter);

        binding.weekPager.setCurrentItem(0); // 默认选择第一张
        binding.weekPager.setUserInputEnabled(false); // 禁用滑动
        binding.weekPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.typeGroup.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // Same indicator arithmetic as the pager offset: (position + offset) × bottomIcon
            // width. For example, position 1, offset 0 and width 100 scroll the parent to -100,
            // one button to the right.
            int distance = (int)((position + positionOffset) * binding.bottomIcon.getWidth());
            View parent = (View) binding.bottomIcon.getParent();
            parent.scrollTo(-distance,binding.bottomIcon.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPosition = position;
            // Relies on child i of typeGroup being the radio button for page i.
            RadioButton rb = (RadioButton) binding.typeGroup.getChildAt(position);
            rb.setChecked(true);
            rb.setTextAppearance(R.style.RadioButtonCheckedStyleOld);
        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Index of the checked button among the group's children, so it depends on the layout
            // listing the buttons in page order.
            currentPosition = group.indexOfChild(group.findViewById(checkedId));
            int checkedRadioButtonId = group.getCheckedRadioButtonId();

            // Only rb_wmold01 and rb_wmold02 move the pager; any other id leaves it unchanged.
            if (checkedRadioButtonId == R.id.rb_wmold01) {
                binding.weekPager.setCurrentItem(0);
            } else {
                if (checkedRadioButtonId == R.id.rb_wmold02) {
                    binding.weekPager.setCurrentItem(1);
                }
            }
        }
    }


}
