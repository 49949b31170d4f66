/*
 * Opens system screens where the user can allow the app to start in the background and exempt it
 * from battery optimization. buildAutoStartIntents matches the lowercased brand and manufacturer
 * against keyword groups and collects vendor candidates, then always ends with the app details
 * page. openAutoStartSettings starts the first candidate that resolves, then falls back to the
 * battery-optimization list and then to app details. requestIgnoreBatteryOptimization asks for the
 * exemption directly and uses the same two fallbacks. A screen that fails to start is skipped
 * rather than reported.
 */
package app.reminder;

import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.PowerManager;
import android.provider.Settings;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import app.util.ToastUtils;

public final class AutoStartHelper {

    /**
     * Action-only intent, resolved to whichever activity declares that action, if any.
     */
    public static Intent newAction(String action) {
        return new Intent(action);
    }

    public static List<Intent> buildAutoStartIntents(Context context) {
        // Lowercased with Locale.US, so matching ignores case and does not depend on the device
        // locale; a null field becomes empty and matches no keyword.
        String brand = Build.BRAND == null ? "" : Build.BRAND.toLowerCase(Locale.US);
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER.toLowerCase(Locale.US);
        List<Intent> intents = new ArrayList<>();
        // Groups are not exclusive: a device that matches several keyword groups gets all their
        // candidates, in the order of these blocks, which is the order they are tried.
        if (matchesAny(brand, manufacturer, "xiaomi", "redmi", "poco", "mi")) {
            intents.add(componentIntent("com.miui.securitycenter", "com.miui.permcenter.autostart.AutoStartManagementActivity"));
            intents.add(componentIntent("com.miui.securitycenter", "com.miui.powercenter.PowerSettings"));
            intents.add(newAction("miui.intent.action.OP_AUTO_START"));
            intents.add(componentIntent("com.miui.powerkeeper", "com.miui.powerkeeper.ui.HiddenAppsConfigActivity"));
        }
        if (matchesAny(brand, manufacturer, "huawei", "honor")) {
            intents.add(componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
            intents.add(componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.optimize.process.ProtectActivity"));
            intents.add(componentIntent("com.huawei.systemmanager", "com.huawei.systemmanager.appcontrol.activity.StartupAppControlActivity"));
            intents.add(componentIntent("com.hihonor.systemmanager", "com.huawei.systemmanager.startupmgr.ui.StartupNormalAppListActivity"));
        }
        if (matchesAny(brand, manufacturer, "oppo", "realme", "oneplus", "oplus")) {
            intents.add(componentIntent("com.coloros.safecenter", "com.coloros.safecenter.startupapp.StartupAppListActivity"));
            intents.add(componentIntent("com.oppo.safe", "com.oppo.safe.permission.startup.StartupAppListActivity"));
            intents.add(componentIntent("com.coloros.safecenter", "com.coloros.privacypermissionsentry.PermissionTopActivity"));
            intents.add(componentIntent("com.oplus.safecenter", "com.oplus.safecenter.startupapp.view.StartupAppListActivity"));
            intents.add(componentIntent("com.oneplus.security", "com.oneplus.security.chainlaunch.view.ChainLaunchAppListActivity"));
        }
        if (matchesAny(brand, manufacturer, "vivo", "iqoo")) {
            intents.add(componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.AddWhiteListActivity"));
            intents.add(componentIntent("com.vivo.permissionmanager", "com.vivo.permissionmanager.activity.BgStartUpManagerActivity"));
            intents.add(componentIntent("com.iqoo.secure", "com.iqoo.secure.ui.phoneoptimize.BgStartUpManager"));
            intents.add(componentIntent("com.vivo.abe", "com.vivo.applicationbehaviorengine.ui.ExcessivePowerManagerActivity"));
        }
        if (matchesAny(brand, manufacturer, "samsung")) {
            intents.add(componentIntent("com.samsung.android.lool", "com.samsung.android.sm.battery.ui.BatteryActivity"));
            intents.add(componentIntent("com.samsung.android.sm", "com.samsung.android.sm.ui.battery.BatteryActivity"));
            intents.add(componentIntent("com.samsung.android.sm_cn", "com.samsung.android.sm.ui.battery.BatteryActivity"));
        }
        if (matchesAny(brand, manufacturer, "meizu")) {
            intents.add(componentIntent("com.meizu.safe", "com.meizu.safe.permission.SmartBGActivity"));
            intents.add(componentIntent("com.meizu.safe", "com.meizu.safe.security.SHOW_APPSEC"));
        }
        if (matchesAny(brand, manufacturer, "asus")) {
            intents.add(componentIntent("com.asus.mobilemanager", "com.asus.mobilemanager.powersaver.PowerSaverSettings"));
            intents.add(componentIntent("com.asus.mobilemanager", "com.asus.mobilemanager.autostart.AutoStartActivity"));
        }
        if (matchesAny(brand, manufacturer, "lenovo")) {
            intents.add(componentIntent("com.lenovo.security", "com.lenovo.security.purebackground.PureBackgroundActivity"));
        }
        if (matchesAny(brand, manufacturer, "zte")) {
            intents.add(componentIntent("com.zte.heartyservice", "com.zte.heartyservice.autoStart.AutoStartMgm"));
        }
        if (matchesAny(brand, manufacturer, "nubia")) {
            intents.add(componentIntent("cn.nubia.security2", "cn.nubia.security.appmanage.selfstart.ui.SelfStartActivity"));
        }
        // Always appended, so the list is never empty; openAutoStartSettings skips it by its
        // action.
        Intent info = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
        info.setData(Uri.parse("package:" + context.getPackageName()));
        intents.add(info);
        return intents;
    }

    public static boolean canResolve(Context context, Intent intent) {
        // resolveActivity returns null when no installed activity matches, so missing vendor
        // screens are skipped before startActivity is tried.
        return intent.resolveActivity(context.getPackageManager()) != null;
    }

    public static Intent componentIntent(String packageName, String className) {
        Intent intent = new Intent();
        // An explicit component names exactly one activity; if that package or class is absent,
        // the intent resolves to nothing.
        intent.setComponent(new ComponentName(packageName, className));
        return intent;
    }

    public static boolean isIgnoringBatteryOptimizations(Context context) {
        PowerManager powerManager = (PowerManager) context.getSystemService(Context.POWER_SERVICE);
        // A missing PowerManager counts as not exempt.
        return powerManager != null && powerManager.isIgnoringBatteryOptimizations(context.getPackageName());
    }

    public static boolean matchesAny(String brand, String manufacturer, String... keywords) {
        for (String keyword : keywords) {
            // Substring test: a keyword matches any brand or manufacturer name that contains it,
            // not only an exact name.
            if (brand.contains(keyword) || manufacturer.contains(keyword)) {
                return true;
            }
        }
        return false;
    }

    public static void openAppDetails(Context context) {
        try {
            Intent intent = new Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            // NEW_TASK lets a non-activity context, such as the application context, start the
            // screen.
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception ignored) {
        }
    }

    /**
     * The first candidate that resolves and starts wins. A start that throws moves on to the next
     * candidate. The list ends with app details, which this loop skips so that the
     * battery-optimization list is tried before it.
     */
    public static void openAutoStartSettings(Context context) {
        for (Intent intent : buildAutoStartIntents(context)) {
            // Matched by action: candidates from componentIntent have no action and the
            // action-only one uses a different action, so only the appended details intent is
            // skipped.
            if (Settings.ACTION_APPLICATION_DETAILS_SETTINGS.equals(intent.getAction())) {
                continue;
            }
            if (canResolve(context, intent)) {
                try {
                    intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                    context.startActivity(intent);
                    // The toast tells the user what to do on the opened list and shows only after
                    // startActivity returned.
                    ToastUtils.showLong(context, "请在列表中找到本应用，开启自启动 / 后台运行");
                    return;
                } catch (Exception ignored) {
                }
            }
        }
        // Reached only when no vendor candidate could be started.
        try {
            // System list of apps and their battery-optimization state, tried before app details.
            Intent ignore = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
            ignore.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            if (canResolve(context, ignore)) {
                context.startActivity(ignore);
                ToastUtils.showLong(context, "未找到厂商自启动页，请手动设置省电白名单");
                return;
            }
        } catch (Exception ignored) {
        }
        // Reached when the battery list did not resolve or its start threw.
        openAppDetails(context);
        ToastUtils.showLong(context, "未找到厂商自启动页，已打开应用详情");
    }

    public static void requestIgnoreBatteryOptimization(Context context) {
        // When already exempt, only a toast is shown and no screen opens.
        if (isIgnoringBatteryOptimizations(context)) {
            ToastUtils.showOnMainThread(context, "已在电池白名单中");
            return;
        }
        try {
            // Per-app request dialog for the package named in the data URI; if starting it throws,
            // the general list is tried next.
            Intent intent = new Intent(Settings.ACTION_REQUEST_IGNORE_BATTERY_OPTIMIZATIONS);
            intent.setData(Uri.parse("package:" + context.getPackageName()));
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            context.startActivity(intent);
        } catch (Exception e) {
            try {
                Intent settings = new Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS);
                settings.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
                context.startActivity(settings);
            } catch (Exception ignored) {
                // Last fallback, used when neither battery screen could start.
                openAppDetails(context);
            }
        }
    }
}
