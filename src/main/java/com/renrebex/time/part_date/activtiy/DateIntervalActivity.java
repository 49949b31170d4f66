/*
 * Hosts two date-interval tabs as fragments in a ViewPager2, with a RadioGroup as the tab strip, a
 * back button and a history button. selectedTab holds the current tab index. The page callback and
 * the radio callback write it. The history button reads it to pick the "type" extra sent to
 * MathHistoryActivity. HistoryResultCallback reads it to pick which fragment restores the returned
 * record. Swiping is off, so pages change only through the radio buttons, and selecting a page
 * checks the radio button at the same index.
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

import app.databinding.DiBindingBase;
import app.datemath.DateInterval02Fragment;
import app.datemath.DateIntervalFragment;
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
 * 日期间隔计算页面（DI01 / DI02 两个 Tab）
 */
public class DateIntervalActivity extends BaseDateActivity {

    public static final String TAG = "==>DateIntervalActivity";

    public DiBindingBase binding;

    // ViewPager2 + 双 Fragment
    public DateIntervalFragment firstFragment;
    public DateInterval02Fragment secondFragment;
    public FragmentPageAdapter pagerAdapter;
    /**
     * The list order fixes the page indexes: 0 is firstFragment and 1 is secondFragment.
     * selectedTab, the radio button child order and the history type all rely on this order.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public int selectedTab = 0;               // 0=DI01, 1=DI02

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_date_interval);
        applyTopInsets(R.id.dateinterval_root);
        bindClicks();
        setupPager();
        // HistoryResultCallback reads a "historyBean" extra from a returned Intent. It is
        // registered in onCreate, before any click can launch the history screen.
        registerResultCallback(new HistoryResultCallback());
    }

    private void bindClicks() {
        // 返回按钮
        binding.backView.setOnClickListener(new View.OnClickListener() {
            @Override public void onClick(View v) { finish(); }
        });
        // 历史按钮
        binding.historyView.setOnClickListener(new ThrottledClickListener() {
            @Override public void onThrottledClick(View v) {
                // Tab 0 sends "DI01". Any other value of selectedTab sends "DI02".
                if (selectedTab == 0) {
                    Intent intent = new Intent(DateIntervalActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "DI01");
                    launchForResult(intent);
                } else {
                    Intent intent = new Intent(DateIntervalActivity.this, MathHistoryActivity.class);
                    intent.putExtra("type", "DI02");
                    launchForResult(intent);
                }
            }
        });
    }

    public final void setupPager() {
        firstFragment  = new DateIntervalFragment();
        secondFragment = new DateInterval02Fragment();
        fragments.add(firstFragment);
        fragments.add(secondFragment);
        pagerAdapter = new FragmentPageAdapter(this, fragments);
        // A limit of 2 covers both pages, so the hidden tab's fragment stays created while the
        // other tab is shown.
        binding.vpPager.setOffscreenPageLimit(2);
        binding.vpPager.setAdapter(pagerAdapter);
        binding.vpPager.setCurrentItem(0);
        // With swiping off, onCheckedChanged is the only path in this class that changes the page.
        binding.vpPager.setUserInputEnabled(false);
        binding.vpPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.rgTabs.setOnCheckedChangeListener(new CheckedChangeListener());
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override public void onPageScrolled(int position, float offset, int offsetPixels) {
            super.onPageScrolled(position, offset, offsetPixels);
            // 指示条随页面滑动
            int pxOffset = (int) ((position + offset) * binding.tabIndicator.getWidth());
            ((View) binding.tabIndicator.getParent()).scrollTo(-pxOffset, binding.tabIndicator.getScrollY());
        }
        @Override public void onPageSelected(int position) {
            super.onPageSelected(position);
            selectedTab = position;
            // The RadioGroup's children must be the radio buttons in page order, since the child
            // at the page position is cast to RadioButton. Checking it fires onCheckedChanged,
            // which asks for the page already shown.
            RadioButton rb = (RadioButton) binding.rgTabs.getChildAt(position);
            rb.setChecked(true);
            rb.setTextAppearance(R.style.RadioButtonCheckedStyle);
        }
    }

    public class CheckedChangeListener implements RadioGroup.OnCheckedChangeListener {
        @Override public void onCheckedChanged(RadioGroup group, int checkedId) {
            // An id that matches neither button, such as -1 when the group is cleared, keeps the
            // pager's current index.
            selectedTab = checkedId == R.id.rb_di01 ? 0 : checkedId == R.id.rb_di02 ? 1 : binding.vpPager.getCurrentItem();
            int id = group.getCheckedRadioButtonId();
            if (id == R.id.rb_di01) {
                binding.vpPager.setCurrentItem(0);
            } else if (id == R.id.rb_di02) {
                binding.vpPager.setCurrentItem(1);
            }
        }
    }

    // ── ActivityResult 回调 ──────────────────────────────────────────────────

    public class HistoryResultCallback implements BaseActivity.ActivityResultHandler {
        @Override
        public void onResult(ActivityResult result) {
            try {
                Intent data = result.getData();
                // A result without an Intent leaves both fragments untouched.
                if (data == null) return;
                // If the Intent has no extras, or the extra is not a MathHistoryBean, the
                // exception is logged by the catch below and nothing is restored.
                MathHistoryBean historyBean = (MathHistoryBean) data.getExtras().get("historyBean");
                Logger.error(TAG, "historyBean: " + historyBean);

                // Each tab restores a record into its own fragment.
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
