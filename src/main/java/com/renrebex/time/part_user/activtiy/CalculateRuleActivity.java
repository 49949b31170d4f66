/*
 * Lets the user choose one of four calculation rules and saves the choice. Tapping a rule row sets
 * ruleType and checks only that row's checkbox. Nothing is stored until ruleText1 is tapped, which
 * writes ruleType to preferences under "CALCULATE_TYPE" and closes the screen. Leaving through the
 * back icon discards the choice.
 */
package com.renrebex.time.part_user.activtiy;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import app.databinding.ActivityCalculateRuleBinding;

import com.renrebex.time.AppResources;
import com.renrebex.time.base.BaseActivity;

import ui.click.ThrottledClickListener;

import app.util.PreferenceHelper;

/**
 * 计算方式设置界面
 */
public class CalculateRuleActivity extends BaseActivity {

    public ActivityCalculateRuleBinding binding;
    public PreferenceHelper prefs;
    /**
     * Starts at 0 and is not read from preferences here, so confirming without tapping any row
     * writes "0". Each row tap sets a value from 1 to 4.
     */
    public int ruleType;

    /**
     * binding must already be set when this runs, because the views are looked up at once; prefs
     * is only read later, inside the confirm handler.
     */
    private void bindListeners() {
        binding.backIcon.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                finish();
            }
        });

        // Rows are offset by one: ruleLayout2 selects type 1 and ruleCheck1, up to ruleLayout5,
        // which selects type 4 and ruleCheck4. Every row handler sets all four checkboxes, so
        // after any tap exactly one is checked.
        binding.ruleLayout2.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                ruleType = 1;
                binding.ruleCheck1.setChecked(true);
                binding.ruleCheck2.setChecked(false);
                binding.ruleCheck3.setChecked(false);
                binding.ruleCheck4.setChecked(false);
            }
        });

        binding.ruleLayout3.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                ruleType = 2;
                binding.ruleCheck1.setChecked(false);
                binding.ruleCheck2.setChecked(true);
                binding.ruleCheck3.setChecked(false);
                binding.ruleCheck4.setChecked(false);
            }
        });

        binding.ruleLayout4.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                ruleType = 3;
                binding.ruleCheck1.setChecked(false);
                binding.ruleCheck2.setChecked(false);
                binding.ruleCheck3.setChecked(true);
                binding.ruleCheck4.setChecked(false);
            }
        });

        binding.ruleLayout5.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                ruleType = 4;
                binding.ruleCheck1.setChecked(false);
                binding.ruleCheck2.setChecked(false);
                binding.ruleCheck3.setChecked(false);
                binding.ruleCheck4.setChecked(true);
            }
        });

        binding.ruleText1.setOnClickListener(new ThrottledClickListener() {
            @Override
            public void onThrottledClick(View v) {
                // Stored as a string built by concatenation; for example, ruleType 3 becomes "3".
                prefs.putFileValue("CALCULATE_TYPE", ruleType + "");
                finish();
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, AppResources.LayoutRes.activity_calculate_rule);
        enableEdgeToEdgeInsets(AppResources.IdRes.cr_root);
        prefs = PreferenceHelper.getInstance(this);
        bindListeners();
    }
}
