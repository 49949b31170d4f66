/*
 * Shows a guide screen for the home-screen shortcut permission, reached from
 * CreateCountDownActivity's permission dialog. The back image closes it, and the open text hands
 * off to CountDownShortcuts.openAppPermissionSettings.
 */
package com.renrebex.time.part_home.activtiy;

import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;

import com.renrebex.time.AppResources.IdRes;
import com.renrebex.time.AppResources.LayoutRes;
import com.renrebex.time.base.BaseActivity;

import app.databinding.DesktopShortcutGuideBinding;
import app.shortcut.CountDownShortcuts;

public class DesktopShortcutGuideActivity extends BaseActivity {

    public DesktopShortcutGuideBinding binding;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // 设置状态栏，并为根布局应用顶部 insets
        setTransparentStatusBar(true);
        binding = DataBindingUtil.setContentView(this, LayoutRes.activity_desktop_shortcut_guide);
        // The binding is set before the listeners below because they are attached to its views.
        applyTopInsets(IdRes.desktop_guide_root);
        binding.backImage.setOnClickListener(this::onBackClick);
        binding.openText.setOnClickListener(this::onOpenSettingsClick);
    }

    // 关闭当前页面。
    public final void onBackClick(View view) {
        finish();
    }

    /* 打开应用权限设置，让用户开启"创建桌面快捷方式"权限。 */
    public final void onOpenSettingsClick(View view) {
        CountDownShortcuts.openAppPermissionSettings(this);
    }
}
