/*
 * Click listener that drops clicks coming too soon after the last accepted one. Only accepted
 * clicks reset the timer, and the timing state belongs to each listener instance.
 */
package ui.click;

import android.view.View;

/**
 * 防抖 Click Listener：连续快速点击将被丢弃（默认间隔 600ms）。
 *
 * 用法：
 * <pre>
 * view.setOnClickListener(new ThrottledClickListener() {
 *     &#64;Override
 *     public void onThrottledClick(View v) {
 *         // 重操作
 *     }
 * });
 * </pre>
 */
public abstract class ThrottledClickListener implements View.OnClickListener {

    /** 默认间隔：600ms */
    public int throttleMillis = 600;
    public long lastClickTime = 0L;

    public ThrottledClickListener() {
    }

    public ThrottledClickListener(int throttleMillis) {
        this.throttleMillis = throttleMillis;
    }

    @Override
    public void onClick(View v) {
        long current = System.currentTimeMillis();
        // The comparison is strict. With 600 ms, clicks at 1000, 1500 and 1700 ms run, are dropped
        // and run; a gap of exactly 600 ms is dropped.
        if (current - lastClickTime > throttleMillis) {
            lastClickTime = current;
            onThrottledClick(v);
        }
    }

    /**
     * 由实现类重写的真正点击逻辑（已经过防抖检测）。
     */
    public abstract void onThrottledClick(View v);
}
