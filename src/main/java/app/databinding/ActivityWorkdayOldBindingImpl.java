/*
 * Builds a WorkdayBinding2 from an inflated root. Nine view ids map to slots 1 to 9 of a 10-entry
 * array, slot 0 is read as a RelativeLayout, and each slot is cast and passed to the superclass.
 * There are no variables or observed fields. The dirty flag is set on creation and by
 * invalidateAll, and it is cleared only in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_workday: its views found by id, with no variables or expressions.
 */
public class ActivityWorkdayOldBindingImpl extends WorkdayBinding2 {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // For example, iv_wd_back maps to 1, so bindings[1] becomes the first ImageView argument.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_wd_back, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_rg_bottom, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wd_history, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_workday01, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_workday02, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_workday_type, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wd_top, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wditem_top, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_workday, 9);
    }

    public long mDirtyFlags = -1L;

    public ActivityWorkdayOldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 10 is the array size: nine ids plus slot 0. A view that is missing from the layout
        // leaves its slot null.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private ActivityWorkdayOldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 is passed last, after the ViewPager2 from slot 9.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioGroup) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (androidx.viewpager2.widget.ViewPager2) bindings[9]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // Clears bottomLayout's tag. setRootTag then ties this binding to the root, so the binding
        // can be found from that view.
        this.bottomLayout.setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and requests a rebind; the executeBindings that follows clears the
        // flag again.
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
        // Any id is reported as accepted; nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
