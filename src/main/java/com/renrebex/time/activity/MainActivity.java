/*
 * Hosts the four main tabs: a ViewPager2 of fragments in a fixed order and a bottom RadioGroup
 * that is kept in step with it. onCreate builds the pages, sizes the tab icons from the screen
 * width and registers the two sync listeners. It then starts analytics, an update check, device-id
 * saving and user-info loading, all inside one try, so the first failure skips every later step.
 * Tapping a tab moves the pager, and a page change checks the matching tab and switches the status
 * bar style; both write currentIndex.
 */
package com.renrebex.time.activity;

import android.graphics.drawable.Drawable;
import android.os.Bundle;
import android.util.Log;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingUtil;
import androidx.fragment.app.Fragment;
import androidx.viewpager2.widget.ViewPager2;

import com.blankj.utilcode.util.DeviceUtils;
import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;

import app.account.UserInfoLoader;
import config.AppConfig;
import app.databinding.ActivityMainBinding;
import app.datemath.DateTimeFragment;
import app.fragment.HomeFragment;
import app.ui.FragmentPageAdapter;
import app.ui2.AppUpdater;
import app.ui2.DataStore;
import app.user.UserFragment;
import calculator.CalculatorFragment;
import analytics.UmengHelper;
import app.util.CommonUtils;
import app.util.Logger;
import app.util.ScreenUtil;

import java.util.ArrayList;
import java.util.List;

public class MainActivity extends BaseActivity {

    public ActivityMainBinding binding;

    //用户信息升级模块
    public UserInfoLoader userInfoLoader;
    public AppUpdater userInfoUpdater;

    public DateTimeFragment dateFragment;
    public CalculatorFragment countFragment;
    public HomeFragment homeFragment;
    public UserFragment userFragment;
    public List<Fragment> fragments = new ArrayList<>();
    /**
     * The last selected page index; it stays -1 until a tab or page is first selected.
     */
    public int currentIndex = -1;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = DataBindingUtil.setContentView(this, R.layout.activity_main);

        // Apply top insets for status bar + background handling
        applyTopInsets(R.id.main_root);
        setTransparentStatusBar(false);

        try {
            // initFragments must run first so the pager has its adapter. initScreenSize ends by
            // registering the pager and tab listeners.
            initFragments();
            initScreenSize();
            // 初始化统计
            UmengHelper.init(getApplicationContext());

            startUserInfoUpdater();
            //已登录时保存设备标识
            checkVersion();
            loadUserInfo();

        } catch (Exception e) {
            CommonUtils.logStackTrace(e);
        }


    }


    /**
     * Despite its name, this only makes sure a device identifier is stored, and only for a
     * logged-in user. When none is saved, it joins the model name and the Android ID (e.g. "M" and
     * "X" give "MX") and saves the result, so later calls reuse it.
     */
    public final void checkVersion() {
        if (!AppConfig.isLogin) {
            return;
        }
        DataStore dataStore = new DataStore(this);
        String DeviceId = dataStore.getAndroidId();
        if (CommonUtils.isEmptyString(DeviceId)) {
            DeviceId = DeviceUtils.getModel() + DeviceUtils.getAndroidID();
            dataStore.setAndroidId(DeviceId);
        }
    }


    /**
     * 初始化屏幕尺寸信息
     */
    public final void initScreenSize() {
        AppConfig.screenWidth = ScreenUtil.getScreenWidth(this);
        AppConfig.screenHeight = ScreenUtil.getScreenHeight(this);


        Log.e("==>screenWidth", "宽度：" + AppConfig.screenWidth);
        Log.e("==>screenWidth", "高度：" + AppConfig.screenHeight);
        //按屏幕宽度适配底部图标大小
        int buttonSize = 55;
        // Picks the icon size in pixels from the width: up to 720 gives 45, 721 to 1079 gives 55,
        // and 1080 or more gives 60; e.g. a 1080-wide screen gets 60. The three ranges cover every
        // int, so setTabIconSize always runs and the starting value of 55 is always overwritten.
        if (AppConfig.screenWidth <= 720) {
            buttonSize = 45;
            setTabIconSize(buttonSize);
        } else if (720 < AppConfig.screenWidth && AppConfig.screenWidth < 1080) {
            buttonSize = 55;
            setTabIconSize(buttonSize);
        } else if (AppConfig.screenWidth >= 1080) {
            buttonSize = 60;
            setTabIconSize(buttonSize);
        }
        // Listeners are registered only after the icons are sized, so if anything above throws,
        // the pages and tabs stay out of sync.
        initPageListeners();
    }

    /**
     * 初始化Fragment
     */
    public final void initFragments() {
        // The add order fixes each page's index (0 home, 1 date, 2 calculator, 3 user), and
        // CheckedListener and PageSelectListener hard-code these indexes.
        homeFragment = new HomeFragment();
        fragments.add(homeFragment);

        dateFragment = new DateTimeFragment();
        fragments.add(dateFragment);

        countFragment = new CalculatorFragment();
        fragments.add(countFragment);

        userFragment = new UserFragment();
        fragments.add(userFragment);


        //创建适配器
        FragmentPageAdapter pageAdapter = new FragmentPageAdapter(this, fragments);

        binding.viewPager.setAdapter(pageAdapter);

        // With four pages, a limit of 4 keeps every page's view created while switching tabs.
        binding.viewPager.setOffscreenPageLimit(4);
    }


    /**
     * 设置底部导航图标大小
     *
     * @param size 宽度
     */
    public final void setTabIconSize(int size) {
        // setCompoundDrawables uses each drawable's own bounds, so setBounds to size by size is
        // what actually sets the icon's size. Each icon is placed on top of its button.
        Drawable drawable_one = getResources().getDrawable(R.drawable.selector_rb_homepage); //获取图标资源
        drawable_one.setBounds(0, 0, size, size);
        binding.radioButtonFirst.setCompoundDrawables(null, drawable_one, null, null);

        Drawable drawable_three = getResources().getDrawable(R.drawable.selector_rb_date); //获取图标资源
        drawable_three.setBounds(0, 0, size, size);
        binding.radioButtonThird.setCompoundDrawables(null, drawable_three, null, null);

        //数日子
        Drawable drawable_two = getResources().getDrawable(R.drawable.selector_rb_count); //获取图标资源
        // The count icon goes on the second button and the date icon goes on the third.
        drawable_two.setBounds(0, 0, size, size);
        binding.radioButtonSecond.setCompoundDrawables(null, drawable_two, null, null);

        //设置
        Drawable drawable_four = getResources().getDrawable(R.drawable.selector_rb_user); //获取图标资源
        drawable_four.setBounds(0, 0, size, size);
        binding.radioButtonFourth.setCompoundDrawables(null, drawable_four, null, null);

    }



    public final void startUserInfoUpdater() {
        // The updater is kept in a field so it stays reachable after onCreate returns.
        userInfoUpdater = new AppUpdater(this);
        userInfoUpdater.checkUpdate();
    }

    public final void loadUserInfo() {
        // 获取用户信息
        userInfoLoader = new UserInfoLoader(this);
        // Both outcomes are only logged; nothing in this activity waits for the result.
        userInfoLoader.getUserInfo(new UserInfoLoader.LoadCallback() {
            @Override
            public void onSuccess(String message) {
                Logger.debug(BaseActivity.TAG, "获取用户信息成功");
            }

            @Override
            public void onFailure(String message) {
                Logger.debug(BaseActivity.TAG, "获取用户信息失败");
            }
        });

    }


    public final void initPageListeners() {
        //viewPager 页面监听
        binding.viewPager.registerOnPageChangeCallback(new PageSelectListener());

        //底部radioGroup 选中状态切换监听器
        binding.radioGroup.setOnCheckedChangeListener(new CheckedListener());
    }


    public class CheckedListener implements RadioGroup.OnCheckedChangeListener {

        @Override
        public void onCheckedChanged(RadioGroup group, int checkedId) {
            int index = 0;
            // Maps the checked button to its page. An unknown id returns early and leaves
            // currentIndex unchanged.
            if (checkedId == R.id.rb_mian_first) {
                index = 0;
                // Moving the pager fires PageSelectListener, which checks this same button again.
                // RadioGroup ignores a check of the button that is already checked, so the two
                // listeners do not loop.
                binding.viewPager.setCurrentItem(index);
            } else if (checkedId == R.id.rb_mian_save) {
                index = 1;
                binding.viewPager.setCurrentItem(index);
            } else if (checkedId == R.id.rb_mian_midu) {
                index = 2;
                binding.viewPager.setCurrentItem(index);
            } else if (checkedId == R.id.rb_mian_user) {
                index = 3;
                binding.viewPager.setCurrentItem(index);
            } else {
                return;
            }
            currentIndex = index;
        }
    }


    public class PageSelectListener extends ViewPager2.OnPageChangeCallback {
        @Override
        public void onPageSelected(int position) {
            super.onPageSelected(position);
            // currentIndex is set before the tab is checked, so the write CheckedListener makes
            // afterwards stores the same value.
            currentIndex = position;
            switch (position) {
                case 0://我的日子
                    binding.radioGroup.check(R.id.rb_mian_first);
                    // Only the first page uses a non-transparent status bar.
                    setTransparentStatusBar(false);
                    break;
                case 1:
                    binding.radioGroup.check(R.id.rb_mian_save);
                    setTransparentStatusBar(true);
                    break;
                case 2:
                    binding.radioGroup.check(R.id.rb_mian_midu);
                    setTransparentStatusBar(true);
                    break;
                case 3://设置
                    binding.radioGroup.check(R.id.rb_mian_user);
                    setTransparentStatusBar(true);
                    break;
                // Positions outside 0 to 3 change nothing.
                default:

                    break;
            }
        }
    }
}
