/*
 * Builds an ActivityScheduleGuideBinding by mapping twelve view ids to slots 1 to 12 of a 13-entry
 * array, reading slot 0 as a RelativeLayout, and passing each slot, cast to its type, to the
 * superclass. It holds no variables. invalidateAll sets a dirty flag, hasPendingBindings reports
 * it, and executeBindings only clears it. The constructor ends by marking the binding dirty and
 * requesting a rebind.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_schedule_guide: its views found by id, with no variables or expressions.
 */
public class ActivityScheduleGuideBinding2 extends ActivityScheduleGuideBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Keys are view ids and values are array slots. The four radio buttons take slots 3 to 6,
        // and their RadioGroup takes slot 7.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_guide_back, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_guide_tab_indicator, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_guide_xiaomi, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_guide_huawei, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_guide_vivo, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_guide_oppo, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_guide_brand, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_guide_top, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_guide_tabs, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_guide_permission, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.v_guide_header_bg, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_guide_brand, 12);
    }

    /**
     * Holds -1 until the constructor's invalidateAll sets it to 1; executeBindings sets it to 0.
     */
    public long mDirtyFlags = -1L;

    public ActivityScheduleGuideBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 13 is the array size: twelve id slots plus slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 13, sIncludes, sViewsWithIds));
    }

    private ActivityScheduleGuideBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes in tenth place. Slot 11 is cast to a plain View, so any view type works
        // there.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioGroup) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[10]
            , (android.view.View) bindings[11]
            , (androidx.viewpager2.widget.ViewPager2) bindings[12]
            );
        // Clears bottomLayout's tag before setRootTag attaches this binding to the root view.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every id and stores nothing.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Ends the pending state without touching any view.
            mDirtyFlags = 0;
        }
    }
}
