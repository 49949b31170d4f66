/*
 * Shows a Toast confirming that a shortcut was added to the home screen, naming the shortcut when
 * the intent carries a title. It does not check the intent's action.
 */
package com.renrebex.time.part_home.receiver;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

import app.util.ToastUtils;

/**
 * 收到快捷方式已添加到桌面的 broadcast 后，显示一个确认 Toast。
 *
 * intent extras：
 *   - {@link #EXTRA_SHORTCUT_TITLE} 快捷方式标题，为空时只提示"已添加到桌面"。
 */
public class ShortcutPinnedReceiver extends BroadcastReceiver {

    public static final String ACTION_SHORTCUT_PINNED = "com.renrebex.time.action.SHORTCUT_PINNED";

    public static final String EXTRA_SHORTCUT_TITLE = "shortcutTitle";

    @Override
    public void onReceive(Context context, Intent intent) {
        if (intent == null) return;
        String title = intent.getStringExtra(EXTRA_SHORTCUT_TITLE);
        // For example, the title "Work" gives "「Work」已添加到桌面", while a null or empty title gives
        // just "已添加到桌面".
        String message = (title == null || title.isEmpty()) ? "已添加到桌面" : "「" + title + "」已添加到桌面";
        ToastUtils.showOnMainThread(context, message);
    }
}
