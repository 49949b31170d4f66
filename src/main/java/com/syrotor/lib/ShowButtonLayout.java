/*
 * Flow layout that places children left to right and wraps to a new row when the next child would
 * pass the available width. onMeasure measures each child, works out its box and stores it in
 * childRects at the child's index. onLayout then only applies those boxes, so it depends on the
 * measure pass that runs before it. Margins come from MarginLayoutParams, which
 * generateLayoutParams supplies for inflated children.
 */
package com.syrotor.lib;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;
import java.util.List;

/**
 * 流式布局，子 View 按行排列，一行放不下时换行.
 */
public class ShowButtonLayout extends ViewGroup {

    /**
     * Rebuilt on every measure pass. Entry i belongs to child i, and GONE children get an entry
     * too.
     */
    public List<ButtonRect> childRects = new ArrayList<>();

    public ShowButtonLayout(Context context) {
        this(context, null);
    }

    public ShowButtonLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public ShowButtonLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        // onMeasure casts every child's params to MarginLayoutParams, so each child needs params
        // of that type.
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    public void onLayout(boolean changed, int l, int t, int r, int b) {
        int childCount = getChildCount();
        //根据record中的规则添加
        for (int i = 0; i < childCount; i++) {
            View view = getChildAt(i);
            // Assumes childRects has one entry per child, which holds when measure ran with the
            // same children.
            ButtonRect buttonRect = childRects.get(i);
            //layout(int l , int t , int r ,int b) 相对于父view的、
            // 上下左右(上下左右指的是你要layout的view大小的左上角和右下角两点的位置)
            view.layout(buttonRect.left, buttonRect.top, buttonRect.right, buttonRect.bottom);
        }
    }


    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int widthMode = MeasureSpec.getMode(widthMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightMode = MeasureSpec.getMode(heightMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        //记录下childCount
        int childCount = getChildCount();
        int lineWidth = 0;
        int lineHeight = 0;
        int width = 0;
        int height = 0;

        // Cleared first so the indexes line up with this pass's children.
        childRects.clear();

        for (int i = 0; i < childCount; i++) {
            View child = getChildAt(i);
            if (child.getVisibility() == GONE) {
                // A zero-size box keeps later children at the right index without taking up any
                // space.
                childRects.add(new ButtonRect(0, 0, 0, 0));
                continue;
            }
            //对要布局的child进行测量
            measureChild(child, widthMeasureSpec, heightMeasureSpec);
            //使用MarginLayoutParams获取外边距
            LayoutParams lp = child.getLayoutParams();
            MarginLayoutParams mlp = (MarginLayoutParams) lp;
            //因为上面已经measureChild(child, widthMeasureSpec, heightMeasureSpec) 测量完成
            // 所以直接使用childWidth
            int childWidth = child.getMeasuredWidth() + mlp.leftMargin + mlp.rightMargin;
            int childHeight = child.getMeasuredHeight() + mlp.topMargin + mlp.bottomMargin;
            //判断,如果超出可用宽度,那么需要换行,
            if (lineWidth + childWidth > widthSize - getPaddingLeft() - getPaddingRight()) {
                width = Math.max(width, lineWidth);
                lineWidth = childWidth;
                // The tallest child of the finished row sets where the new row begins.
                height += lineHeight;
                lineHeight = childHeight;
                ButtonRect buttonRect = new ButtonRect(
                        getPaddingLeft() + mlp.leftMargin,
                        getPaddingTop() + height + mlp.topMargin,
                        getPaddingLeft() + childWidth - mlp.rightMargin,
                        getPaddingTop() + height + childHeight - mlp.bottomMargin);
                childRects.add(buttonRect);
            } else {
                //不需要换行
                ButtonRect buttonRect = new ButtonRect(
                        getPaddingLeft() + lineWidth + mlp.leftMargin,
                        getPaddingTop() + height + mlp.topMargin,
                        getPaddingLeft() + lineWidth + childWidth - mlp.rightMargin,
                        getPaddingTop() + height + childHeight - mlp.bottomMargin);
                childRects.add(buttonRect);
                lineWidth += childWidth;
                lineHeight = Math.max(lineHeight, childHeight);
            }
        }
        // The last row is never closed inside the loop, so its width and height are added here.
        width = Math.max(lineWidth, width);
        // With EXACTLY the spec size is used for that dimension; otherwise the content size plus
        // padding is used.
        height += lineHeight;
        //wrap_content
        setMeasuredDimension(widthMode == MeasureSpec.EXACTLY ? widthSize : width + getPaddingLeft() + getPaddingRight(),
                heightMode == MeasureSpec.EXACTLY ? heightSize : height + getPaddingTop() + getPaddingBottom());
    }

    /**
     * A child's box in this layout's coordinates, with padding included and margins excluded.
     */
    public class ButtonRect {
        public int left;
        public int top;
        public int right;
        public int bottom;

        public ButtonRect(int left, int top, int right, int bottom) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
        }
    }
}
