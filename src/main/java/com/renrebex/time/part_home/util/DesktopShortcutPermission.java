/*
 * Judges whether the app may add home-screen shortcuts by probing vendor-specific permission
 * stores. detectRomPermission lowercases Build.BRAND and Build.MANUFACTURER, picks the first
 * keyword group that either string contains, and runs that group's check. A check reads an
 * AppOpsManager overload, a vendor class found by reflection, or a content provider. Each check
 * returns a State and turns its own failures into UNKNOWN, and logRomState logs the outcome.
 * canCreateShortcut and isShortcutGranted reduce that state to a boolean, weighing UNKNOWN by
 * whether the device is in isKnownRom's list.
 */
package com.renrebex.time.part_home.util;

import android.app.AppOpsManager;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.lang.reflect.Modifier;
import java.util.Locale;

public final class DesktopShortcutPermission {

    public static final String LOG_TAG = "==>DesktopShortcutPerm";

    /**
     * UNKNOWN means no source gave an answer, and callers treat it differently from DENIED.
     */
    public enum State {
        GRANTED,
        DENIED,
        UNKNOWN
    }

    /**
     * 是否允许创建桌面快捷方式/组件。
     * - 明确拒绝时返回 false
     * - 明确允许时返回 true
     * - 无法判定时：原生/未知 ROM 默认可尝试，已知 ROM 返回 false
     */
    public static boolean canCreateShortcut(Context context) {
        State state = detectRomPermission(context);
        if (state == State.GRANTED) {
            return true;
        }
        if (state == State.DENIED) {
            return false;
        }
        // isKnownRom lacks the keywords that route to checkVivoPermission, so for those devices
        // UNKNOWN still gives true; for a device in its list, UNKNOWN gives false.
        return !isKnownRom(context);
    }

    /**
     * 仅在 ROM 权限明确允许且为已知 ROM 时返回 true。
     */
    public static boolean isShortcutGranted(Context context) {
        // A GRANTED from checkVivoPermission still returns false here, since that group is not in
        // isKnownRom's list.
        return detectRomPermission(context) == State.GRANTED && isKnownRom(context);
    }

    public static boolean isKnownRom(Context context) {
        if (context == null) {
            return false;
        }
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        // Locale.US keeps the lowercasing independent of the device's default locale, so the
        // lowercase keywords match the same way everywhere.
        brand = brand.toLowerCase(Locale.US);
        manufacturer = manufacturer.toLowerCase(Locale.US);
        return brandMatches(brand, manufacturer,
                "xiaomi", "redmi", "poco", "mi",
                "huawei", "harmony", "honor",
                "oppo", "realme", "oneplus", "oplus");
    }

    public static State detectRomPermission(Context context) {
        if (context == null) {
            return State.UNKNOWN;
        }
        String brand = Build.BRAND == null ? "" : Build.BRAND;
        String manufacturer = Build.MANUFACTURER == null ? "" : Build.MANUFACTURER;
        brand = brand.toLowerCase(Locale.US);
        manufacturer = manufacturer.toLowerCase(Locale.US);
        try {
            // Groups are tried in this order and the first match wins, so a string holding
            // keywords from two groups goes to the earlier group.
            if (brandMatches(brand, manufacturer, "xiaomi", "redmi", "poco", "mi")) {
                return logRomState("xiaomi", checkXiaomiPermission(context));
            }
            if (brandMatches(brand, manufacturer, "huawei", "harmony")) {
                return logRomState("huawei", checkHuaweiPermission(context));
            }
            if (brandMatches(brand, manufacturer, "honor")) {
                // Honor 复用 Huawei 路径
                return logRomState("honor", checkHuaweiPermission(context));
            }
            if (brandMatches(brand, manufacturer, "oppo", "realme", "oneplus", "oplus")) {
                return logRomState("oppo", checkOppoPermission(context));
            }
            if (brandMatches(brand, manufacturer, "vivo", "iqoo")) {
                return logRomState("vivo", checkVivoPermission(context));
            }
        } catch (Exception e) {
            // An exception that escapes a check falls through to the UNKNOWN result below.
            Log.e(LOG_TAG, "check failed", e);
        }
        return logRomState("unknown-brand", State.UNKNOWN);
    }

    /**
     * Matches by substring on either string. Keywords must be lowercase because callers lowercase
     * both inputs, and an empty keyword list gives false.
     */
    public static boolean brandMatches(String brand, String manufacturer, String... keywords) {
        for (String k : keywords) {
            if (brand.contains(k) || manufacturer.contains(k)) {
                return true;
            }
        }
        return false;
    }

    public static State checkXiaomiPermission(Context context) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                return State.UNKNOWN;
            }
            // The int-op overload of checkOpNoThrow is looked up by reflection, and the op number
            // is passed as it stands.
            Method method = AppOpsManager.class.getMethod(
                    "checkOpNoThrow", int.class, int.class, String.class);
            Object out = method.invoke(appOps, 10017, android.os.Process.myUid(), context.getPackageName());
            int mode = (int) out;
            Log.d(LOG_TAG, "xiaomi mode=" + mode);
            // Every mode other than MODE_ALLOWED counts as DENIED here, including MODE_ERRORED,
            // which checkAppOps treats as UNKNOWN.
            return mode == AppOpsManager.MODE_ALLOWED ? State.GRANTED : State.DENIED;
        } catch (Exception e) {
            Log.e(LOG_TAG, "checkXiaomi failed", e);
            return State.UNKNOWN;
        }
    }

    public static State checkHuaweiPermission(Context context) {
        // Tries four sources in turn and returns the first that is not UNKNOWN; the last source's
        // result, checkAppOps, is returned as is, UNKNOWN included.
        State state = checkCanSendBroadcast(context, "com.huawei.hsm.permission.PermissionManager");
        if (state != State.UNKNOWN) {
            return state;
        }

        state = checkCanSendBroadcast(context, "com.hihonor.hsm.permission.PermissionManager");
        if (state != State.UNKNOWN) {
            return state;
        }

        state = checkHuaweiAppOpsEx(context);
        if (state != State.UNKNOWN) {
            return state;
        }

        return checkAppOps(context, "android:install_shortcut");
    }

    public static State checkCanSendBroadcast(Context context, String className) {
        try {
            Class<?> manager = Class.forName(className);
            Intent intent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            // Every declared overload named canSendBroadcast is tried. An overload is skipped if
            // its parameter list is unsupported, no instance can be obtained, or it returns
            // something other than a Boolean. Running out of overloads gives UNKNOWN.
            for (Method m : manager.getDeclaredMethods()) {
                if (!"canSendBroadcast".equals(m.getName())) {
                    continue;
                }
                Object[] args = null;
                Class<?>[] types = m.getParameterTypes();
                if (types.length == 2
                        && Context.class.isAssignableFrom(types[0])
                        && Intent.class.isAssignableFrom(types[1])) {
                    args = new Object[]{context, intent};
                } else if (types.length == 1 && Intent.class.isAssignableFrom(types[0])) {
                    args = new Object[]{intent};
                }
                if (args == null) {
                    continue;
                }
                m.setAccessible(true);
                Object target = null;
                // Instance methods need an object from createInstance; static ones are invoked
                // with a null target.
                if (!Modifier.isStatic(m.getModifiers())) {
                    target = createInstance(manager);
                    if (target == null) {
                        continue;
                    }
                }
                Object out = m.invoke(target, args);
                Log.d(LOG_TAG, className + ".canSendBroadcast=" + out);
                if (out instanceof Boolean) {
                    return ((Boolean) out) ? State.GRANTED : State.DENIED;
                }
            }
        } catch (ClassNotFoundException e) {
            // A missing class is logged at debug level only and yields UNKNOWN.
            Log.d(LOG_TAG, "no class " + className);
        } catch (Exception e) {
            Log.e(LOG_TAG, "invokeHuaweiCanSendBroadcast " + className, e);
        }
        return State.UNKNOWN;
    }

    public static State checkHuaweiAppOpsEx(Context context) {
        try {
            Class<?> exClass = Class.forName("com.huawei.android.app.AppOpsManagerEx");
            Method m = exClass.getMethod(
                    "checkHwOpNoThrow",
                    AppOpsManager.class,
                    int.class,
                    int.class,
                    String.class);
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                return State.UNKNOWN;
            }
            // The static method takes the AppOpsManager as its first argument, so the invoke
            // target is null.
            Object out = m.invoke(null, appOps, 25, android.os.Process.myUid(), context.getPackageName());
            Integer mode = (Integer) out;
            Log.d(LOG_TAG, "huawei AppOpsEx op25=" + mode);
            if (mode == null) {
                return State.UNKNOWN;
            }
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return State.GRANTED;
            }
            // MODE_ERRORED counts as UNKNOWN, so checkHuaweiPermission moves on to its last
            // source.
            if (mode == AppOpsManager.MODE_ERRORED) {
                return State.UNKNOWN;
            }
            return State.DENIED;
        } catch (Exception e) {
            Log.d(LOG_TAG, "checkHuaweiAppOpsEx skip: " + e.getMessage());
            return State.UNKNOWN;
        }
    }

    public static State checkAppOps(Context context, String op) {
        try {
            AppOpsManager appOps = (AppOpsManager) context.getSystemService(Context.APP_OPS_SERVICE);
            if (appOps == null) {
                return State.UNKNOWN;
            }
            Method method = AppOpsManager.class.getMethod(
                    "checkOpNoThrow", String.class, int.class, String.class);
            // Uses the String-op overload; any reflection or call failure gives UNKNOWN without
            // logging.
            Object out = method.invoke(appOps, op, android.os.Process.myUid(), context.getPackageName());
            int mode = (int) out;
            Log.d(LOG_TAG, "appops " + op + "=" + mode);
            if (mode == AppOpsManager.MODE_ALLOWED) {
                return State.GRANTED;
            }
            if (mode == AppOpsManager.MODE_ERRORED) {
                return State.UNKNOWN;
            }
            return State.DENIED;
        } catch (Exception e) {
            return State.UNKNOWN;
        }
    }

    public static State checkOppoPermission(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://settings/secure/launcher_shortcut_permission_settings");
            cursor = context.getContentResolver().query(uri, null, null, null, null);
            if (cursor == null) {
                return State.UNKNOWN;
            }
            String columnName = "value";
            String pkg = context.getPackageName();
            // Each row's value column is searched for the package name followed by ,1 or , 1
            // (GRANTED), or by ,0 or , 0 (DENIED). For example, for package p.q the value
            // x.y,0;p.q,1 gives GRANTED. Rows without the column or with an empty value are
            // skipped.
            while (cursor.moveToNext()) {
                int idx = cursor.getColumnIndex(columnName);
                if (idx < 0) {
                    continue;
                }
                String value = cursor.getString(idx);
                if (TextUtils.isEmpty(value)) {
                    continue;
                }
                if (value.contains(pkg + ",1") || value.contains(pkg + ", 1")) {
                    return State.GRANTED;
                }
                if (value.contains(pkg + ",0") || value.contains(pkg + ", 0")) {
                    return State.DENIED;
                }
            }
            // When the cursor is non-null but no row names the package, the result is DENIED, not
            // UNKNOWN. Only a null cursor or an exception gives UNKNOWN.
            return State.DENIED;
        } catch (Exception e) {
            Log.e(LOG_TAG, "checkOppo failed", e);
            return State.UNKNOWN;
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
    }

    public static State checkVivoPermission(Context context) {
        Cursor cursor = null;
        try {
            Uri uri = Uri.parse("content://com.vivo.permissionmanager.provider.permission/shortcuts");
            cursor = context.getContentResolver().query(
                    uri, null, "package_name=?", new String[]{context.getPackageName()}, null);
            // Only the first row for the package is read: status 1 gives GRANTED and any other
            // status gives DENIED. No row, no status column or an exception gives UNKNOWN.
            if (cursor != null && cursor.moveToFirst()) {
                int idx = cursor.getColumnIndex("status");
                if (idx >= 0) {
                    int status = cursor.getInt(idx);
                    return status == 1 ? State.GRANTED : State.DENIED;
                }
            }
        } catch (Exception e) {
            Log.e(LOG_TAG, "checkVivo failed", e);
        } finally {
            if (cursor != null) {
                cursor.close();
            }
        }
        return State.UNKNOWN;
    }

    /**
     * Returns its input unchanged, so callers can log and return in one expression.
     */
    public static State logRomState(String rom, State state) {
        Log.d(LOG_TAG, "rom=" + rom + " brand=" + Build.BRAND + " manufacturer=" + Build.MANUFACTURER + " state=" + state);
        return state;
    }

    /**
     * Tries a no-arg constructor, then a static no-arg getInstance. It returns null when both
     * fail, which makes checkCanSendBroadcast skip that overload.
     */
    public static Object createInstance(Class<?> clazz) {
        try {
            Constructor<?> c = clazz.getDeclaredConstructor();
            c.setAccessible(true);
            return c.newInstance();
        } catch (Exception ignored) {
        }
        try {
            Method m = clazz.getDeclaredMethod("getInstance");
            m.setAccessible(true);
            return m.invoke(null);
        } catch (Exception ignored) {
        }
        return null;
    }
}
