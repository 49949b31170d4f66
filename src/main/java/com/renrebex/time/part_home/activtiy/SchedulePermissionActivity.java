/*
 * Shows a permission guide screen made of expandable rows, each explaining per-vendor settings
 * steps and carrying an action button that opens the matching system settings page. onCreate sets
 * up the data-binding layout, wires the back and done controls to finish, and calls buildGuideRows
 * to fill two containers. Four of the action buttons are kept in fields. onResume calls
 * refreshPermissionStates, which asks the system or the helper classes for each of those four
 * grants and relabels and recolours the button. The other four rows have no status check and
 * always read as the layout defines them.
 */
package com.renrebex.time.part_home.activtiy;

import android.app.NotificationManager;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.Settings;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import com.renrebex.time.R;
import com.renrebex.time.base.BaseActivity;

import app.reminder.AutoStartHelper;
import app.reminder.ExactAlarmPermission;

import app.databinding.SchedulePermissionBinding;

import app.shortcut.CountDownShortcuts;

public class SchedulePermissionActivity extends BaseActivity {

    /**
     * Assigned in onCreate before buildGuideRows runs, because buildGuideRows reads the two row
     * containers from it.
     */
    public SchedulePermissionBinding binding;
    /**
     * These four fields are null until buildGuideRows assigns them. They are the only rows whose
     * label refreshPermissionStates updates.
     */
    public TextView notifyButton;
    public TextView batteryButton;
    public TextView overlayButton;
    public TextView alarmButton;

    /**
     * 展开/收起巨长的详细设备说明的“切换阀”
     */
    public static void toggleExpand(View detailContainer, ImageView arrow, View source) {
        // Flips the current state. A collapsed row becomes visible and its arrow turns to 180
        // degrees; an expanded row becomes GONE and its arrow turns back to 0. Each turn is
        // animated over 160 ms.
        boolean isVisible = detailContainer.getVisibility() == View.VISIBLE;
        isVisible = !isVisible;
        detailContainer.setVisibility(isVisible ? View.VISIBLE : View.GONE);
        arrow.animate().rotation(isVisible ? 180f : 0f).setDuration(160).start();
    }

    private void onNavBackClick(View v) {
        finish();
    }

    private void onDoneClick(View v) {
        finish();
    }

    /**
     * Returns the row's action TextView so the caller can keep it for later status updates. The
     * row is inflated with attachToRoot false and is added explicitly at the end, so every row is
     * appended after any rows already in the container.
     */
    public final TextView addGuideRow(LinearLayout container, String title, String detail,
                                    View.OnClickListener action) {
        // 使用 LayoutInflater 载入权限引导条目布局
        View itemView = LayoutInflater.from(this).inflate(R.layout.item_perm_guide, container, false);
        TextView tvTitle = itemView.findViewById(R.id.tv_perm_title);
        TextView tvDetail = itemView.findViewById(R.id.tv_perm_detail);
        TextView tvAction = itemView.findViewById(R.id.btn_perm_action);
        ImageView ivExpand = itemView.findViewById(R.id.iv_perm_expand);
        View rowClick = itemView.findViewById(R.id.rl_perm_guide_row);
        View detailContainer = itemView.findViewById(R.id.ll_perm_detail);

        tvTitle.setText(title);
        tvDetail.setText(detail);

        // 默认将详细操作步骤收起
        detailContainer.setVisibility(View.GONE);
        // Resets the arrow to 0 so it agrees with the collapsed state. toggleExpand derives the
        // new rotation only from visibility, so the two must start in step.
        ivExpand.setRotation(0f);

        // 绑定实际点击跳转事件
        tvAction.setOnClickListener(action);

        // 绑定整行及展开图标切换展开/收起
        View.OnClickListener toggle = v -> toggleExpand(detailContainer, ivExpand, v);
        // The whole row and the arrow icon share one listener. A tap on either of them toggles the
        // same detail area.
        rowClick.setOnClickListener(toggle);
        ivExpand.setOnClickListener(toggle);

        container.addView(itemView);
        return tvAction;
    }

    /**
     * 判定系统通知总开关是否开启（areNotificationsEnabled）
     */
    public final boolean isNotificationEnabled() {
        NotificationManager nm = getSystemService(NotificationManager.class);
        // Reports false when no NotificationManager is returned, instead of dereferencing null.
        return nm != null && nm.areNotificationsEnabled();
    }

    public final void buildGuideRows() {
        LinearLayout commonLayout = binding.firstLayout;
        LinearLayout recommendedLayout = binding.secondLayout;
        // Clearing both containers first means a second call rebuilds the rows instead of
        // appending duplicates.
        commonLayout.removeAllViews();
        recommendedLayout.removeAllViews();

        // 直接显示引导内容区域
        binding.secondText.setVisibility(View.VISIBLE);

        // 1. 通知相关权限
        notifyButton = addGuideRow(commonLayout, "通知相关权限.",
                "OPPO：设置-应用-应用管理-日期计算器-通知管理-开启允许通知，置顶通知，横幅，锁屏。\n\n" +
                        "vivo：设置-应用-应用管理-日期计算器-通知-开启允许通知，横幅，锁屏。\n\n" +
                        "小米：设置-应用设置-日期计算器-通知管理-开启允许通知，悬浮，锁屏。\n\n" +
                        "华为：设置-应用和服务-应用管理-日期计算器-通知管理-开启允许通知，置顶通知，横幅，锁屏。",
                this::openNotificationSettings);

        // 2. 日期计算器-省电策略-无限制
        batteryButton = addGuideRow(commonLayout, "日期计算器-省电策略-无限制.",
                "OPPO：设置-应用-自启动-日期计算器-耗电管理-完全允许后台行为。\n\n" +
                        "vivo：设置-电池-后台耗电管理-日期计算器-允许后台高耗电。\n\n" +
                        "小米：设置-应用设置-日期计算器-省电策略-选择无限制。\n\n" +
                        "华为：设置-隐私-权限管理-右上角四个点∷-特殊访问权限-电池优化-不允许-所有应用-日期计算器-开启不允许。",
                this::openBatterySettings);

        // 3. 悬浮窗
        overlayButton = addGuideRow(commonLayout, "悬浮窗",
                "OPPO：设置-隐私-权限管理-应用-日期计算器-其他权限-特殊应用权限-悬浮窗-允许。\n\n" +
                        "vivo：设置-应用-应用管理-日期计算器-权限-所有权限-开启悬浮窗。\n\n" +
                        "小米：设置-应用设置-日期计算器-权限管理-其他权限-显示悬浮窗-始终允许。\n\n" +
                        "华为：设置-应用和服务-应用启动管理-日期计算器-显示在其他应用的上层-开启在其他应用上层显示。",
                this::openFloatingWindowSettings);

        // 4. 日期计算器-自启动
        addGuideRow(recommendedLayout, "日期计算器-自启动.",
                "OPPO：设置-应用-自启动-日期计算器-开启自启动。\n\n" +
                        "vivo：设置-应用-应用管理-日期计算器-权限-所有权限-开启自启动。\n\n" +
                        "小米：设置-应用设置-日期计算器-自启动开启。\n\n" +
                        "华为：设置-应用和服务-应用启动管理-日期计算器-关闭自动管理-开启允许自启动，允许后台活动。",
                this::openAutoStartSettings);

        // 5. 日期计算器-锁屏显示
        addGuideRow(recommendedLayout, "日期计算器-锁屏显示.",
                "OPPO：无\n\n" +
                        "vivo：设置-应用-应用管理-日期计算器-权限-所有权限-开启锁屏显示。\n\n" +
                        "小米：设置-应用设置-日期计算器-权限管理-其他权限-锁屏-始终允许。\n\n" +
                        "华为：无",
                this::openLockScreenSettings);

        // 6. 后台弹出界面
        addGuideRow(recommendedLayout, "后台弹出界面.",
                "OPPO：设置-隐私-权限管理-应用-日期计算器-其他权限-特殊应用权限-后台弹出界面-允许。\n\n" +
                        "vivo：设置-应用-应用管理-日期计算器-权限-所有权限-开启后台弹出界面。\n\n" +
                        "小米：设置-应用设置-日期计算器-权限管理-其他权限-后台弹出界面-始终允许。\n\n" +
                        "华为：设置-应用和服务-应用管理-日期计算器-（查看所有权限）后台弹窗-开启。",
                this::openBackgroundPopupSettings);

        // 7. 精确闹钟
        alarmButton = addGuideRow(recommendedLayout, "精确闹钟.",
                "请点击「前往设置」，在系统页面中开启精确闹钟 / 闹钟与提醒权限。",
                this::openAlarmSettings);

        // 8. 发送桌面
        addGuideRow(recommendedLayout, "发送桌面.",
                "OPPO：设置-隐私-权限管理-应用-日期计算器-创建桌面快捷方式-允许。\n\n" +
                        "vivo：设置-应用-应用管理-日期计算器-权限-所有权限-桌面快捷方式-允许。\n\n" +
                        "小米：设置-应用设置-日期计算器-权限管理-其他权限-桌面快捷方式-始终允许。\n\n" +
                        "华为：设置-应用和服务-应用管理-日期计算器-（查看所有权限）创建桌面快捷方式-开启。",
                this::openDesktopShortcutSettings);
    }

    /**
     * Settings.canDrawOverlays is the platform's check for the draw-over-other-apps grant.
     */
    public final boolean isOverlayPermissionGranted() {
        return Settings.canDrawOverlays(this);
    }

    public final void openNotificationSettings(View v) {
        ExactAlarmPermission.openNotificationSettings(this);
    }

    public final void openBatterySettings(View v) {
        AutoStartHelper.requestIgnoreBatteryOptimization(this);
    }

    public final void openFloatingWindowSettings(View v) {
        openOverlayPermissionPage();
    }

    public final void openAutoStartSettings(View v) {
        AutoStartHelper.openAutoStartSettings(this);
    }

    /**
     * The lock-screen row and the background-popup row both fall back to the generic app details
     * page.
     */
    public final void openLockScreenSettings(View v) {
        AutoStartHelper.openAppDetails(this);
    }

    public final void openBackgroundPopupSettings(View v) {
        AutoStartHelper.openAppDetails(this);
    }

    public final void openAlarmSettings(View v) {
        ExactAlarmPermission.openExactAlarmSettings(this);
    }

    public final void openDesktopShortcutSettings(View v) {
        CountDownShortcuts.openAppPermissionSettings(this);
    }

    /**
     * Opens the platform overlay-permission screen scoped to this package through the "package:"
     * URI.
     */
    public final void openOverlayPermissionPage() {
        try {
            startActivity(new Intent(Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
                    Uri.parse("package:" + getPackageName())));
        } catch (Exception e) {
            // If launching the overlay screen throws, for example when no activity handles that
            // intent, the generic app details page opens instead.
            AutoStartHelper.openAppDetails(this);
        }
    }

    public final void refreshPermissionStates() {
        // Notifications count as enabled only when the runtime permission check passes and the
        // app-wide notification switch is on. Either one alone is not enough.
        boolean notifyEnabled = ExactAlarmPermission.hasNotificationPermission(this)
                && isNotificationEnabled();
        boolean batteryIgnored = AutoStartHelper.isIgnoringBatteryOptimizations(this);
        boolean overlayGranted = isOverlayPermissionGranted();
        boolean alarmGranted = ExactAlarmPermission.canScheduleExactAlarms(this);

        // When this runs before buildGuideRows has assigned the buttons, each call is a no-op
        // through the null guard in updateStatusText.
        updateStatusText(notifyButton, notifyEnabled);
        updateStatusText(batteryButton, batteryIgnored);
        updateStatusText(overlayButton, overlayGranted);
        updateStatusText(alarmButton, alarmGranted);
    }

    /**
     * Sets the button label and colour from the grant state: granted shows "已设置" in the grey text
     * colour, otherwise it shows "前往设置" in the theme colour.
     */
    public final void updateStatusText(TextView button, boolean granted) {
        if (button == null) return;
        if (granted) {
            button.setText("已设置");
            button.setTextColor(ContextCompat.getColor(this, R.color.text_gary));
        } else {
            button.setText("前往设置");
            button.setTextColor(ContextCompat.getColor(this, R.color.theme));
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setTransparentStatusBar(true);
        // The content view must be set before applyTopInsets, because the inset target is looked
        // up by id inside this layout.
        binding = DataBindingUtil.setContentView(this, R.layout.activity_schedule_permission);
        applyTopInsets(R.id.schedule_perm_root);

        // 绑定按钮事件
        binding.imageView.setOnClickListener(this::onNavBackClick);
        binding.firstText.setOnClickListener(this::onDoneClick);

        // Builds the rows once per activity instance. Their status labels are filled in only
        // later, when onResume runs.
        buildGuideRows();
    }

    @Override
    public void onResume() {
        super.onResume();
        // onResume follows onCreate and also runs whenever the user comes back from a settings
        // screen opened by an action button, so the four tracked labels reflect any change made
        // there.
        refreshPermissionStates();
    }
}
