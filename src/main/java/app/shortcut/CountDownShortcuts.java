/*
 * Puts a countdown entry on the home screen, first as a pinned app widget and, when that returns
 * RESULT_FAILED, as a pinned launcher shortcut. The outcome goes to a success or failure callback.
 * pinWidgetOrShortcut checks the bean, then tries pinWidget and then pinShortcut. Each returns one
 * of the three RESULT_ codes, and RESULT_UPDATED means an existing widget or shortcut for the same
 * entry was refreshed instead of added. A shortcut tap opens CreateCountDownActivity with the
 * bean's fields packed as string extras by createShortcutIntent, and beanFromIntent reads the same
 * keys back. Further helpers draw the day-count icon and open permission screens.
 */
package app.shortcut;

import android.app.Activity;
import android.app.PendingIntent;
import android.appwidget.AppWidgetManager;
import android.content.ComponentName;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.RectF;
import android.graphics.Typeface;
import android.net.Uri;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;

import androidx.core.content.ContextCompat;
import androidx.core.content.pm.ShortcutInfoCompat;
import androidx.core.content.pm.ShortcutManagerCompat;
import androidx.core.graphics.drawable.IconCompat;

import com.renrebex.time.AppResources;
import com.renrebex.time.part_home.activtiy.CreateCountDownActivity;
import com.renrebex.time.part_home.homeBean.CountDownBean;
import com.renrebex.time.part_home.receiver.ShortcutPinnedReceiver;
import com.renrebex.time.part_home.widget.CountDownWidgetProvider;

import java.util.Collections;
import java.util.List;

import app.widget.CountDownStore;
import app.util.DateUtils;

/**
 * 倒数日桌面快捷方式 / Widget 服务帮助类
 *
 * <p>统一入口：{@link #requestAddToDesktop(Activity, CountDownBean, ShortcutCallback)}
 *
 * <p>调用方式（在 Activity / Fragment 中）：
 * <pre>
 *   CountDownShortcuts.requestAddToDesktop(this, bean, new CountDownShortcuts.ShortcutCallback() {
 *       &#64;Override public void onSuccess() { }
 *       &#64;Override public void onFailure() { }
 *   });
 * </pre>
 *
 * <p>处理流程：
 * <ol>
 *   <li>尝试 Pin App Widget（Android 8+ 且桌面支持）</li>
 *   <li>否则尝试 Pin Shortcut</li>
 *   <li>都不支持则回调 onFailure</li>
 * </ol>
 *
 * <p>从 Activity 中消费 Intent 提取 Bean：{@link #beanFromIntent(Intent)}
 */
public final class CountDownShortcuts {

    public static final String TAG = "==>CountDownDesktop";

    /**
     * 快捷方式启动 CreateCountDownActivity 时使用的 Intent extra key
     */
    public static final String EXTRA_FROM_SHORTCUT = "fromShortcut";
    /**
     * These keys are written by createShortcutIntent and read back by beanFromIntent, so renaming
     * one on only one side loses that field when a shortcut is tapped; EXTRA_TITLE is also reused
     * by createPinnedIntent for the pin-result broadcast.
     */
    public static final String EXTRA_COUNT_ID = "shortcutCountId";
    public static final String EXTRA_TITLE = "shortcutTitle";
    public static final String EXTRA_DATE = "shortcutDate";
    public static final String EXTRA_KIND_ID = "shortcutKindId";
    public static final String EXTRA_KIND = "shortcutKind";
    public static final String EXTRA_TIP_TAG = "shortcutTipTag";
    public static final String EXTRA_TIP_TIME = "shortcutTipTime";

    /**
     * 添加到桌面的结果
     */
    public static final int RESULT_FAILED = 0;   // 完全失败（未支持 / 异常）
    public static final int RESULT_PINNED = 1;   // 本次新创建
    public static final int RESULT_UPDATED = 2;  // 已存在，仅刷新内容（无需再次添加）

    /**
     * 请求将指定倒数日添加到桌面（统一入口）
     *
     * @param activity 当前 Activity
     * @param bean     倒数日
     * @param callback 结果回调
     */
    public static void requestAddToDesktop(Activity activity,
                                           CountDownBean bean,
                                           ShortcutCallback callback) {
        // The desktop action runs even when callback is null; the callback only maps the code,
        // treating RESULT_PINNED and RESULT_UPDATED alike as success and calling exactly one
        // method synchronously.
        int result = pinWidgetOrShortcut(activity, bean);
        if (callback == null) {
            return;
        }

        if (result == RESULT_PINNED || result == RESULT_UPDATED) {
            callback.onSuccess();
        } else {
            callback.onFailure();
        }
    }

    /**
     * 从 Intent 中还原 CountDownBean（快捷方式点击进入时使用）
     */
    public static CountDownBean beanFromIntent(Intent intent) {
        if (intent == null) {
            return null;
        }

        // Extras missing from the intent come back as null fields. Only tipTag gets a fallback,
        // "0", matching the "0" that createShortcutIntent writes for a null tip tag.
        // EXTRA_FROM_SHORTCUT is not checked here, so the caller decides whether the intent came
        // from a shortcut.
        CountDownBean bean;
        bean = new CountDownBean();
        bean.setCountId(intent.getStringExtra(EXTRA_COUNT_ID));
        bean.setTitle(intent.getStringExtra(EXTRA_TITLE));
        bean.setDate(intent.getStringExtra(EXTRA_DATE));
        bean.setCountKindId(intent.getStringExtra(EXTRA_KIND_ID));
        bean.setCountKind(intent.getStringExtra(EXTRA_KIND));
        bean.setTipTag(intent.getStringExtra(EXTRA_TIP_TAG));
        bean.setDayTipTime(intent.getStringExtra(EXTRA_TIP_TIME));
        if (TextUtils.isEmpty(bean.getTipTag())) {
            bean.setTipTag("0");
        }

        return bean;
    }

    /**
     * 构造点击快捷方式后启动 CreateCountDownActivity 的 Intent
     */
    public static Intent createShortcutIntent(Context context, CountDownBean bean, String title, String date) {
        // Title and date come from the parameters rather than the bean. Null ids, kinds and tip
        // time are written as empty strings, and a null tip tag as "0". Shortcut intents must
        // carry an action, which ACTION_VIEW provides. CLEAR_TOP removes any activities above an
        // existing instance of the target in its task.
        Intent intent = new Intent(context, CreateCountDownActivity.class);
        intent.setAction(Intent.ACTION_VIEW);
        intent.putExtra(EXTRA_FROM_SHORTCUT, true);
        intent.putExtra(EXTRA_COUNT_ID, bean.getCountId() == null ? "" : bean.getCountId());
        intent.putExtra(EXTRA_TITLE, title);
        intent.putExtra(EXTRA_DATE, date);
        intent.putExtra(EXTRA_KIND_ID, bean.getCountKindId() == null ? "" : bean.getCountKindId());
        intent.putExtra(EXTRA_KIND, bean.getCountKind() == null ? "" : bean.getCountKind());
        intent.putExtra(EXTRA_TIP_TAG, bean.getTipTag() == null ? "0" : bean.getTipTag());
        intent.putExtra(EXTRA_TIP_TIME, bean.getDayTipTime() == null ? "" : bean.getDayTipTime());
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP);
        return intent;
    }

    /**
     * title must be non-null because its length is read. Example: a 14-character title gets a
     * 10-character short label, while the long label is the full title, a space and the date.
     */
    public static ShortcutInfoCompat createShortcutInfo(Context context, CountDownBean bean, String title, String date, String id) {
        Intent intent = createShortcutIntent(context, bean, title, date);

        // 短标签最多 10 个字符
        String shortLabel = title.length() > 10 ? title.substring(0, 10) : title;

        Bitmap icon = createShortcutIcon(context, date);

        ShortcutInfoCompat.Builder builder = new ShortcutInfoCompat.Builder(context, id)
                .setShortLabel(shortLabel)
                .setLongLabel(title + " " + date)
                .setIntent(intent);

        // createShortcutIcon returns null on any drawing failure, and this branch turns that into
        // the app logo resource so the shortcut always gets an icon.
        if (icon != null) {
            builder.setIcon(IconCompat.createWithBitmap(icon));
        } else {
            builder.setIcon(IconCompat.createWithResource(context, AppResources.MiscDrawableRes.logo));
        }

        return builder.build();
    }

    /**
     * Builds the broadcast that tells ShortcutPinnedReceiver a pin finished. The request code is
     * requestId.hashCode(), or 0 for a null id, so each shortcut or widget id gets its own
     * PendingIntent. A repeat request with the same id reuses it, and FLAG_UPDATE_CURRENT replaces
     * its title extra. Android 12 and later require the mutability flag, given here as
     * FLAG_IMMUTABLE.
     */
    public static PendingIntent createPinnedIntent(Context context, String shortcutTitle, String requestId) {
        Intent intent = new Intent(context, ShortcutPinnedReceiver.class);
        intent.setAction("com.renrebex.time.action.SHORTCUT_PINNED");
        intent.putExtra(EXTRA_TITLE, shortcutTitle);
        return PendingIntent.getBroadcast(
                context,
                requestId == null ? 0 : requestId.hashCode(),
                intent,
                PendingIntent.FLAG_UPDATE_CURRENT | PendingIntent.FLAG_IMMUTABLE
        );
    }

    /**
     * 动态绘制倒数日快捷方式图标。
     */
    public static Bitmap createShortcutIcon(Context context, String date) {
        try {
            // Square 108dp tile: at density 3.0 that is 324px with a 66px (22dp) corner radius,
            // and the text baselines sit at 52% and 78% of the height.
            int size = dpToPx(context, 108);
            Bitmap bitmap = Bitmap.createBitmap(size, size, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(bitmap);

            Paint bgPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            bgPaint.setColor(ContextCompat.getColor(context, AppResources.ColorRes.theme));
            float radius = dpToPx(context, 22);
            canvas.drawRoundRect(new RectF(0, 0, size, size), radius, radius, bgPaint);

            // Three cases: a positive count shows the number with a future suffix, zero shows a
            // fixed two-part label, and a negative count shows its absolute value with a past
            // suffix, so -5 draws "5".
            int days = DateUtils.daysFromToday(date);
            String text;
            String subText;
            if (days > 0) {
                text = String.valueOf(days);
                subText = "\u5929\u540e";
            } else if (days == 0) {
                text = "\u4eca";
                subText = "\u5929";
            } else {
                text = String.valueOf(Math.abs(days));
                subText = "\u5929\u524d";
            }

            Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            textPaint.setColor(Color.WHITE);
            textPaint.setTypeface(Typeface.DEFAULT_BOLD);
            textPaint.setTextAlign(Paint.Align.CENTER);
            // Three or more characters shrink the main text from 42dp to 34dp, so a count such as
            // 365 uses the smaller size.
            textPaint.setTextSize(dpToPx(context, text.length() >= 3 ? 34 : 42));
            canvas.drawText(text, size / 2f, size * 0.52f, textPaint);

            Paint subPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
            // White at alpha 0xE6 (230 of 255, about 90% opaque), slightly dimmer than the main
            // text.
            subPaint.setColor(0xE6FFFFFF);
            subPaint.setTextAlign(Paint.Align.CENTER);
            subPaint.setTextSize(dpToPx(context, 16));
            canvas.drawText(subText, size / 2f, size * 0.78f, subPaint);

            return bitmap;
        } catch (Exception e) {
            // Any exception while drawing is logged and turned into null, so callers fall back to
            // the logo resource instead of failing the pin.
            Log.e(TAG, "createShortcutBitmap failed", e);
            return null;
        }
    }

    public static int dpToPx(Context context, int dp) {
        // Scales by display density and rounds: at density 2.75, 108dp becomes 297px.
        return Math.round(context.getResources().getDisplayMetrics().density * dp);
    }

    /**
     * 检查给定 ID 的快捷方式是否已固定到桌面。
     *
     * @param context 应用上下文。
     * @param id      要检查的快捷方式 ID。
     * @return 如果该快捷方式已固定到桌面，则返回 {@code true}；否则返回 {@code false}。
     */
    public static boolean isShortcutPinned(Context context, String id) {
        // Compares the id against the shortcuts the launcher reports as pinned. A null id or a
        // failed lookup is logged and reported as not pinned, which sends pinShortcut down the
        // new-pin path.
        try {
            List<ShortcutInfoCompat> pinnedShortcuts = ShortcutManagerCompat.getShortcuts(context, ShortcutManagerCompat.FLAG_MATCH_PINNED);
            for (ShortcutInfoCompat shortcut : pinnedShortcuts) {
                if (id.equals(shortcut.getId())) {
                    return true;
                }
            }
        } catch (Exception e) {
            Log.e(TAG, "isShortcutAlreadyPinned failed", e);
        }
        return false;
    }

    /**
     * requestAddToDesktop calls exactly one of these, synchronously, after the widget or shortcut
     * attempt has returned.
     */
    public interface ShortcutCallback {
        /**
         * 已成功（创建 / 刷新 / 已存在）
         */
        void onSuccess();

        /**
         * 失败（未支持 / 异常 / 桌面拒绝）
         */
        void onFailure();
    }

    /**
     * Starts a vendor security-center permission editor by explicit class name for this package.
     * If that component does not exist, startActivity throws, and openAppPermissionSettings relies
     * on that exception to move to the next screen. NEW_TASK is added only for a non-Activity
     * context, which cannot start an activity without it.
     */
    public static void openMiuiPermissionEditor(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.PermissionsEditorActivity");
        intent.putExtra("extra_pkgname", context.getPackageName());

        // 添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * Same launch as openMiuiPermissionEditor but with a different activity in the same package;
     * openAppPermissionSettings tries it second.
     */
    public static void openMiuiAppPermissionEditor(Context context) {
        Intent intent = new Intent("miui.intent.action.APP_PERM_EDITOR");
        intent.setClassName("com.miui.securitycenter", "com.miui.permcenter.permissions.AppPermissionsEditorActivity");
        intent.putExtra("extra_pkgname", context.getPackageName());

        // 添加 FLAG_ACTIVITY_NEW_TASK 标志
        if (!(context instanceof Activity)) {
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        }

        context.startActivity(intent);
    }

    /**
     * 跳转华为权限管理
     */
    public static void openHuaweiPermissionManager(Context context) {
        Intent intent = new Intent();
        // Unlike the other two vendor screens, this sets NEW_TASK for every context type.
        intent.setFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        intent.setComponent(new android.content.ComponentName(
                "com.huawei.systemmanager",
                "com.huawei.permissionmanager.ui.MainActivity"
        ));
        context.startActivity(intent);
    }

    /**
     * 跳转应用权限设置，依次尝试 MIUI、华为，最后为系统应用详情页
     */
    public static void openAppPermissionSettings(Context context) {
        // 尝试 MIUI 权限编辑页
        if (tryRun(() -> openMiuiPermissionEditor(context))) {
            // tryRun counts a screen as opened once startActivity returns without throwing, so the
            // first screen that resolves ends the chain.
            return;
        }

        // 尝试 MIUI 应用权限编辑页
        if (tryRun(() -> openMiuiAppPermissionEditor(context))) {
            return;
        }

        // 尝试 华为 权限管理
        if (tryRun(() -> openHuaweiPermissionManager(context))) {
            return;
        }

        // 默认：应用详情页
        try {
            // Reached only when all three vendor screens threw. The system app-details page for
            // this package is the last resort, and any exception from it is swallowed silently.
            Intent intent = new Intent(
                    android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            );
            intent.setData(Uri.parse("package:" + context.getPackageName()));

            if (!(context instanceof Activity)) {
                intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            }

            context.startActivity(intent);

        } catch (Exception ignored) {
        }
    }

    // 工具方法
    public static boolean tryRun(Runnable action) {
        // Returns true when the action finishes and false on any Exception, which is discarded
        // without logging; Errors are not caught and still propagate.
        try {
            action.run();
            return true;
        } catch (Exception e) {
            return false;
        }
    }

    /**
     * Pin Widget 或 Shortcut
     */
    public static int pinWidgetOrShortcut(Activity activity, CountDownBean bean) {
        if (activity == null || bean == null) {
            return RESULT_FAILED;
        }

        String title = bean.getTitle();
        String date = bean.getDate();
        // Title and date must be non-empty because they become the shortcut labels and the icon's
        // day count.
        if (TextUtils.isEmpty(title) || TextUtils.isEmpty(date)) {
            return RESULT_FAILED;
        }

        try {
            int pinWidgetResult = pinWidget(activity, bean);
            Log.d(TAG, "pinWidget=" + pinWidgetResult);

            // Any widget result other than RESULT_FAILED, including RESULT_UPDATED, ends here; a
            // shortcut is tried only when the widget path failed.
            if (pinWidgetResult != RESULT_FAILED) {
                return pinWidgetResult;
            }

            int pinShortcutResult = pinShortcut(activity, bean, title, date);
            Log.d(TAG, "pinShortcut=" + pinShortcutResult);

            return pinShortcutResult;
        } catch (Exception e) {
            Log.e(TAG, "requestAddToDesktop error", e);
            return RESULT_FAILED;
        }
    }

    public static int pinShortcut(Context context, CountDownBean bean, String title, String date) {
        try {
            // On a launcher without pin support this returns RESULT_FAILED before any shortcut is
            // built.
            if (!ShortcutManagerCompat.isRequestPinShortcutSupported(context)) {
                return RESULT_FAILED;
            }

            // Example: countId "42" gives "countdown_42". With no countId, the id is "countdown_"
            // plus the absolute hash of title, "_" and date, so two entries with the same title
            // and date map to one shortcut.
            String wantedId = shortcutId(bean, title, date);

            // Already pinned: the info is rebuilt under the same id and pushed with
            // updateShortcuts so the label and day-count icon are current. A failed update is
            // ignored and still reported as RESULT_UPDATED.
            if (isShortcutPinned(context, wantedId)) {
                ShortcutInfoCompat info = createShortcutInfo(context, bean, title, date, wantedId);

                try {
                    ShortcutManagerCompat.updateShortcuts(context, Collections.singletonList(info));
                } catch (Exception ignored) {
                }

                Log.d(TAG, "shortcut already pinned id=" + wantedId + ", updated");
                return RESULT_UPDATED;
            }

            ShortcutInfoCompat info = createShortcutInfo(context, bean, title, date, wantedId);
            // The callback's request code comes from the shortcut id, giving each shortcut its own
            // PendingIntent.
            PendingIntent callback = createPinnedIntent(context, title, info.getId());

            boolean accepted = ShortcutManagerCompat.requestPinShortcut(
                    context,
                    info,
                    callback.getIntentSender()
            );

            return accepted ? RESULT_PINNED : RESULT_FAILED;
        } catch (Exception e) {
            Log.e(TAG, "requestPinShortcut failed", e);
            return RESULT_FAILED;
        }
    }

    public static int pinWidget(Context context, CountDownBean bean) {
        // Widget pin requests exist only from API 26 (O); older devices go straight to the
        // shortcut path.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.O) {
            return RESULT_FAILED;
        }

        try {
            AppWidgetManager manager = AppWidgetManager.getInstance(context);
            if (manager == null || !manager.isRequestPinAppWidgetSupported()) {
                return RESULT_FAILED;
            }

            // If CountDownStore already maps this bean to a widget, the bean is saved under that
            // widget id and the widget is redrawn instead of adding a second one.
            int existingWidgetId = CountDownStore.findWidgetId(context, bean);
            if (existingWidgetId != AppWidgetManager.INVALID_APPWIDGET_ID) {
                CountDownStore.saveBean(context, existingWidgetId, bean);
                CountDownWidgetProvider.updateWidget(context, manager, existingWidgetId, bean);

                Log.d(TAG, "widget already exists id=" + existingWidgetId + ", updated");
                return RESULT_UPDATED;
            }

            ComponentName provider = new ComponentName(context, CountDownWidgetProvider.class);
            // The bean is saved as pending before the request because the new widget has no id
            // yet. It is cleared on refusal or exception so it is not left behind.
            CountDownStore.savePendingBean(context, bean);

            // The "widget_" prefix keeps this request id apart from shortcut ids, which start with
            // "countdown_".
            PendingIntent callback = createPinnedIntent(
                    context,
                    bean.getTitle(),
                    "widget_" + widgetKey(bean)
            );

            // No extras bundle is passed; accepted only reports whether the request went through,
            // and RESULT_PINNED is returned without waiting for the widget to be placed.
            boolean accepted = manager.requestPinAppWidget(provider, null, callback);
            if (!accepted) {
                CountDownStore.clearPendingBean(context);
                return RESULT_FAILED;
            }

            return RESULT_PINNED;
        } catch (Exception e) {
            Log.e(TAG, "requestPinWidget failed", e);
            CountDownStore.clearPendingBean(context);
            return RESULT_FAILED;
        }
    }

    /**
     * Uses countId when present. Otherwise it is the absolute hash of title and date joined with
     * no separator. shortcutId hashes them with "_" in between and adds a prefix, so the two keys
     * for one bean are different strings.
     */
    public static String widgetKey(CountDownBean bean) {
        if (!TextUtils.isEmpty(bean.getCountId())) {
            return bean.getCountId();
        }
        return String.valueOf(Math.abs((bean.getTitle() + bean.getDate()).hashCode()));
    }

    public static String shortcutId(CountDownBean bean,
                                    String title,
                                    String date) {
        String countId = bean.getCountId();
        if (!TextUtils.isEmpty(countId)) {
            return "countdown_" + countId;
        }
        return "countdown_" + Math.abs((title + "_" + date).hashCode());
    }

    /**
     * 通过 INSTALL_SHORTCUT 广播添加快捷方式。
     */
    public static boolean installLegacyShortcut(Context context,
                                                CountDownBean bean,
                                                String title,
                                                String date) {
        try {
            // Sends the install-shortcut broadcast with the tap intent, name and icon. Returning
            // true means only that the broadcast was sent, not that any launcher added the
            // shortcut; "duplicate" false asks the launcher not to add a second copy.
            Intent addIntent = new Intent("com.android.launcher.action.INSTALL_SHORTCUT");
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_INTENT,
                    createShortcutIntent(context, bean, title, date));
            addIntent.putExtra(Intent.EXTRA_SHORTCUT_NAME, title);
            Bitmap shortcutBitmap = createShortcutIcon(context, date);
            if (shortcutBitmap != null) {
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON, shortcutBitmap);
            } else {
                addIntent.putExtra(Intent.EXTRA_SHORTCUT_ICON_RESOURCE,
                        Intent.ShortcutIconResource.fromContext(context, AppResources.MiscDrawableRes.logo));
            }
            addIntent.putExtra("duplicate", false);
            context.sendBroadcast(addIntent);
            return true;
        } catch (Exception e) {
            Log.e(TAG, "legacy install failed", e);
            return false;
        }
    }
}
