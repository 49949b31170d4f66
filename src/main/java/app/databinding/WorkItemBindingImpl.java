/*
 * Builds the concrete binding for the work-day item section, one implementation of
 * PartWorkdayItemBinding. sViewsWithIds assigns each view id a slot, mapBindings fills an 8-slot
 * array from the inflated tree, and the constructor passes slots 1 to 7 to the superclass while
 * keeping the root from slot 0 itself. A single dirty flag is set by invalidateAll, cleared by
 * executeBindings and read by hasPendingBindings under a lock on this binding.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrebex.time.AppResources;

public class WorkItemBindingImpl extends PartWorkdayItemBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Maps seven view ids to slots 1 to 7; slot 0 is left for the root.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.rl_wditem_top, 1);
        sViewsWithIds.put(AppResources.IdRes.iv_rg_bottom, 2);
        sViewsWithIds.put(AppResources.IdRes.rg_item_type, 3);
        sViewsWithIds.put(AppResources.IdRes.rb_weekend, 4);
        sViewsWithIds.put(AppResources.IdRes.rb_festival, 5);
        sViewsWithIds.put(AppResources.IdRes.rb_tiaoxiu, 6);
        sViewsWithIds.put(AppResources.IdRes.vp_wditem, 7);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * 8 = the 7 ids in the table plus the root in slot 0.
     */
    public WorkItemBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, sIncludes, sViewsWithIds));
    }
    public WorkItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The radio buttons go to the superclass as slots 5, 6, 4 (festival, tiaoxiu, weekend),
        // following the superclass parameter order rather than slot order. The slot 7 cast to
        // ViewPager2 must match the layout, or construction throws ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioGroup) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.viewpager2.widget.ViewPager2) bindings[7]
            );
        // Slot 0 is not passed to the superclass, so the root is kept here and its layout tag is
        // cleared.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Replaces the all-ones value from the field initializer with 1 and requests the first
        // pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Keeps neither argument and returns true, since the binding has no variables.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flag; no view property is written because there are no expressions.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
