/*
 * Hosts a four-page guide with one BrandGuideFragment per phone brand and keeps a RadioGroup tab
 * row in step with a ViewPager2. setupPager builds the pages, picks a starting page from the
 * device's brand and manufacturer, and checks the matching radio button. Swiping updates
 * currentPage and checks the matching button, while checking a button moves the pager, so both
 * listeners write currentPage. Tapping the title opens SchedulePermissionActivity.
 */
package com.renrebex.time.part_home.activtiy;

import app.fragment.BrandGuideFragment;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;

import app.databinding.ActivityScheduleGuideBinding;
import app.ui.FragmentPageAdapter;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

public class ScheduleGuideActivity extends BaseActivity {

    public ActivityScheduleGuideBinding binding;
    public int currentPage;
    public final List<Fragment> fragments = new ArrayList<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_schedule_guide);
        applyTopInsets(AppResources.IdRes.schedule_guide_root);
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.titleText.setOnClickListener(this::onPermissionClick);
        setupPager();
    }

    private void onBackClick(View v) {
        finish();
    }

    private void onPermissionClick(View v) {
        startActivity(new Intent(this, SchedulePermissionActivity.class));
    }

    public final void setupPager() {
        fragments.add(BrandGuideFragment.newInstance(0));
        fragments.add(BrandGuideFragment.newInstance(1));
        fragments.add(BrandGuideFragment.newInstance(2));
        fragments.add(BrandGuideFragment.newInstance(3));
        FragmentPageAdapter adapter = new FragmentPageAdapter(this, fragments);
        // Keeps one page on each side of the current one attached, so a neighbouring guide is
        // ready before it is swiped in.
        binding.pager.setOffscreenPageLimit(1);
        binding.pager.setAdapter(adapter);
        binding.pager.registerOnPageChangeCallback(new PageChangeListener());
        binding.optionGroup.setOnCheckedChangeListener(new CheckedChangeListener());
        currentPage = detectVendor();
        binding.pager.setCurrentItem(currentPage, false);
        // Assumes the group's children are the radio buttons in page order, so child 2 belongs to
        // page 2; a missing child just leaves nothing checked.
        RadioButton radioButton = (RadioButton) binding.optionGroup.getChildAt(currentPage);
        if (radioButton != null) {
            radioButton.setChecked(true);
            radioButton.setTextAppearance(AppResources.StyleRes.RadioButtonCheckedStyle);
        }
    }

    /** 按品牌 / 厂商选择默认页：0 小米，1 华为，2 vivo，3 OPPO */
    public final int detectVendor() {
        // Null values become empty strings and both are lowercased with Locale.US, so matching
        // ignores case and is not affected by locale-specific case rules.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.US);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        // Checked first, and "mi" matches anywhere inside either string, so any brand or
        // manufacturer containing those letters maps to page 0 before later brands are tried; a
        // device matching no keyword also gets page 0.
        if (containsAnyKeyword(brand, manufacturer, "xiaomi", "redmi", "poco", "mi")) {
            return 0;
        }
        if (containsAnyKeyword(brand, manufacturer, "huawei", "honor")) {
            return 1;
        }
        if (containsAnyKeyword(brand, manufacturer, "vivo", "iqoo")) {
            return 2;
        }
        if (containsAnyKeyword(brand, manufacturer, "oppo", "realme", "oneplus", "oplus")) {
            return 3;
        }
        return 0;
    }

    /**
     * Both strings must be non-null, which detectVendor ensures; it returns true on the first
     * keyword found in either string, for example "honor" in the brand selects page 1.
     */
    public static boolean containsAnyKeyword(String brand, String manufacturer, String... keywords) {
        for (String keyword : keywords) {
            if (brand.contains(keyword) || manufacturer.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            /* 底部图片的父布局随翻页进度滚动 */
            int targetWidth = (int) ((position + positionOffset) * binding.bottomImage.getWidth());
            View parentView = (View) binding.bottomImage.getParent();
            parentView.scrollTo(-targetWidth, binding.bottomImage.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            currentPage = position;
            // Checking the button here also fires CheckedChangeListener, which asks the pager for
            // the page it is already showing.
            RadioButton radioButton = (RadioButton) binding.optionGroup.getChildAt(position);
            if (radioButton != null) {
                radioButton.setChecked(true);
                radioButton.setTextAppearance(AppResources.StyleRes.RadioButtonCheckedStyle);
            }
        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Any checked id other than the Huawei, vivo and OPPO buttons maps to page 0, the
            // first guide page.
            int page = 0;
            if (checkedId == AppResources.IdRes.rb_guide_huawei) {
                page = 1;
            } else if (checkedId == AppResources.IdRes.rb_guide_vivo) {
                page = 2;
            } else if (checkedId == AppResources.IdRes.rb_guide_oppo) {
                page = 3;
            }
            currentPage = page;
            binding.pager.setCurrentItem(page, true);
        }
    }
}
