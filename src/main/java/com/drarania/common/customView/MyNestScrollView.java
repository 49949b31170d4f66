package com.drarania.common.customView;

import android.content.Context;
import android.util.AttributeSet;

import androidx.core.widget.NestedScrollView;

/**
 * NestedScrollView that tells its listener when the content has been scrolled to the bottom,
 * which the result screens use to append the next page of a list.
 */
public class MyNestScrollView extends NestedScrollView {

    public interface ScrollBottomListener {
        void onScrollBottom();
    }

    private ScrollBottomListener scrollBottomListener;

    public MyNestScrollView(Context context) {
        super(context);
    }

    public MyNestScrollView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public MyNestScrollView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public void setScrollBottomListener(ScrollBottomListener scrollBottomListener) {
        this.scrollBottomListener = scrollBottomListener;
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        if (scrollBottomListener != null && getChildCount() > 0
                && t > oldt && t + getHeight() >= getChildAt(0).getMeasuredHeight()) {
            scrollBottomListener.onScrollBottom();
        }
    }
}
