/*
 * Shows the solar-term data for one year across four pages of SolarTermListFragment, created with
 * "1" to "4", kept in step with a radio group and a sliding indicator. The year comes from the
 * current year at start, from a tapped suggestion button, or from the search field's search
 * action. applyYear asks SolarTermDataSource for the data, stores the result string in the shared
 * SolarTermViewModel, then tells each page to refresh from it. onCreate builds the suggester and
 * pages before the view model, because applyYear's callback uses all of them.
 */
package com.renrebex.time.part_date.activtiy;

import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;
import androidx.viewpager2.widget.ViewPager2;

import com.renrebex.time.AppResources;

import app.ui.FragmentPageAdapter;
import app.databinding.ActivitySolarTermBinding;
import app.calendar.datasource.SolarTermDataSource;
import app.datemath.SolarTermListFragment;
import app.util.CommonUtils;
import app.util.DateUtils;
import app.util.Logger;
import app.util.ToastUtils;
import app.viewmodel.SolarTermViewModel;

import java.util.ArrayList;
import java.util.List;

public class SolarTermActivity extends BaseDateActivity {
    public static final String TAG = "==>SolarTermActivity";

    public ActivitySolarTermBinding binding;

    public SolarTermDataSource searchSuggester;
    /**
     * List order is the page index and must match the radio group's child order, which
     * onPageSelected and TabCheckedListener both rely on.
     */
    public List<Fragment> fragments = new ArrayList<>();
    public FragmentPageAdapter pagerAdapter;
    /**
     * With current year Y this holds Y-1, Y, Y+1 and Y+2 as strings.
     */
    public List<String> yearOptions = new ArrayList<>();

    public SolarTermListFragment springFragment;
    public SolarTermListFragment summerFragment;
    public SolarTermListFragment autumnFragment;
    public SolarTermListFragment winterFragment;

    public SolarTermViewModel viewModel;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_solar_term);
        applyTopInsets(AppResources.IdRes.solarterm_root);

        initSearchSuggester();
        initPager();
        bindListeners();
        initViewModel();
    }

    private void initViewModel() {
        viewModel = new ViewModelProvider(this).get(SolarTermViewModel.class);
        // Loads the current year at start; this has to follow initPager because the callback
        // refreshes the four fragment fields.
        applyYear(DateUtils.getCurrentYear());
    }

    private void bindListeners() {
        binding.nextImage.setOnClickListener(new BackClickListener());
        binding.termPager.registerOnPageChangeCallback(new PageChangeListener());
        binding.typeGroup.setOnCheckedChangeListener(new TabCheckedListener());

        binding.searchEdit.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {}

            // Clearing the field, or leaving only whitespace since it is trimmed, reloads the
            // current year. Other text waits for the search action.
            @Override
            public void afterTextChanged(Editable s) {
                String text = s.toString().trim();
                if (CommonUtils.isEmptyString(text)) {
                    int currentYear = DateUtils.getCurrentYear();
                    applyYear(currentYear);
                }
            }
        });

        binding.searchEdit.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // Other editor actions return false so the default handling goes on.
                if (actionId != EditorInfo.IME_ACTION_SEARCH) return false;
                
                try {
                    String inputText = v.getText().toString();
                    if (!CommonUtils.isEmptyString(inputText)) {
                        hideKeyboard();
                        // Non-numeric or overflowing text throws, is logged and returns false. Any
                        // int is passed on with no range check.
                        int year = Integer.valueOf(inputText);
                        applyYear(year);
                    } else {
                        ToastUtils.showOnMainThread(SolarTermActivity.this, "请输入年份");
                    }
                    return true;
                } catch (Exception e) {
                    CommonUtils.logStackTrace(e);
                    return false;
                }
            }
        });
    }

    private void initSearchSuggester() {
        searchSuggester = new SolarTermDataSource(this);
        
        int currentYear = DateUtils.getCurrentYear();
        yearOptions.add("" + (currentYear - 1));
        yearOptions.add("" + currentYear);
        yearOptions.add("" + (currentYear + 1));
        yearOptions.add("" + (currentYear + 2));
        
        searchSuggester.showTermButtons(yearOptions, binding.showButtons, new KeywordSelectListener());
    }

    private void initPager() {
        springFragment = SolarTermListFragment.newInstance("1");
        summerFragment = SolarTermListFragment.newInstance("2");
        autumnFragment = SolarTermListFragment.newInstance("3");
        winterFragment = SolarTermListFragment.newInstance("4");

        fragments.add(springFragment);
        fragments.add(summerFragment);
        fragments.add(autumnFragment);
        fragments.add(winterFragment);

        pagerAdapter = new FragmentPageAdapter(this, fragments);
        binding.termPager.setAdapter(pagerAdapter);
        // A limit of 4 covers every page, so ViewPager2 keeps all of them alive instead of
        // recreating them on swipes.
        binding.termPager.setOffscreenPageLimit(4);
        pagerAdapter.notifyDataSetChanged();
        binding.termPager.setCurrentItem(0);
    }

    public final void applyYear(int year) {
        // The result string goes into the view model first, so each fragment's refresh sees the
        // new data.
        searchSuggester.loadSolarTerms(year, new SolarTermDataSource.SolarTermCallback() {
            @Override
            public void onResult(String result) {
                viewModel.setTermData(result);
                springFragment.refreshFromLiveData();
                summerFragment.refreshFromLiveData();
                autumnFragment.refreshFromLiveData();
                winterFragment.refreshFromLiveData();
            }
        });
    }

    public class PageChangeListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
            super.onPageScrolled(position, positionOffset, positionOffsetPixels);
            // The indicator moves one image width per page. Halfway from page 0 to 1 with a 100 px
            // image gives 50, and scrolling the parent to -50 shifts its content 50 px right.
            int scrollX = (int) ((position + positionOffset) * binding.prevImage.getWidth());
            ((View) binding.prevImage.getParent()).scrollTo(-scrollX, binding.prevImage.getScrollY());
        }

        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // Child index equals page position, so the group's children must stay in the same
            // order as the fragments list.
            RadioButton radioButton = (RadioButton) binding.typeGroup.getChildAt(position);
            radioButton.setChecked(true);
            radioButton.setTextAppearance(AppResources.StyleRes.RadioButtonCheckedStyle);
        }
    }

    public class TabCheckedListener implements RadioGroup.OnCheckedChangeListener {
        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            // Maps the checked button to its page index, 0 to 3; an unknown id leaves the page
            // unchanged.
            int id = group.getCheckedRadioButtonId();
            
            if (id == AppResources.IdRes.rb_spring) {
                binding.termPager.setCurrentItem(0);
            } else if (id == AppResources.IdRes.rb_summer) {
                binding.termPager.setCurrentItem(1);
            } else if (id == AppResources.IdRes.rb_autumn) {
                binding.termPager.setCurrentItem(2);
            } else if (id == AppResources.IdRes.rb_winter) {
                binding.termPager.setCurrentItem(3);
            }
        }
    }

    public class KeywordSelectListener implements SolarTermDataSource.SolarTermSelectListener {
        @Override
        public void onTermSelected(String year) {
            try {
                Logger.info(TAG, "搜索关键字：" + year);
                // Text that is not empty does not trigger the current-year reload in
                // afterTextChanged, so only the tapped year loads.
                binding.searchEdit.setText(year);
                applyYear(Integer.parseInt(year));
            } catch (Exception e) {
                CommonUtils.logStackTrace(e);
            }
        }
    }

    public class BackClickListener implements View.OnClickListener {
        @Override
        public void onClick(View v) {
            // Finishes only when the clicked view has the iv_st_back id; clicks from any other id
            // are ignored.
            if (v.getId() == AppResources.IdRes.iv_st_back) {
                finish();
            }
        }
    }
}
