/*
 * Builds the binding for the shelf-life input layout. mapBindings fills a sixteen-slot array from
 * the root, placing fifteen views at the slots given in sViewsWithIds, and the private constructor
 * casts each slot and hands it to PartShelfLifeTopBinding in that class's parameter order. No
 * field here holds the root; slot 0 goes into the base constructor along with the other views. A
 * dirty flag records whether a rebind is pending, and executeBindings only clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of part_shelflife_top: its views found by id, with no variables or expressions.
 */
public class PartShelflifeTopBinding extends PartShelfLifeTopBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers run from 1 to 15 with no gaps; adding a view needs the next free number
        // here, a matching cast in the constructor and a larger count in the public constructor.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_sltop_food, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_sltop_number, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_sltop_calendar, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_sltop_begin, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_sltop_type, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.shelflife_top_line01, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.shelflife_top_line02, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.shelflife_top_line03, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_kssj, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_date, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_bzq, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_math, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_reset, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_time, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_sltop_type, 15);
    }

    /**
     * All bits are set at first, so hasPendingBindings is true even before invalidateAll runs.
     */
    public long mDirtyFlags = -1L;

    public PartShelflifeTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The casts read slots up to bindings[15], so the count must be at least 16: slot 0 for
        // the root plus ids 1 to 15.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    /**
     * Each cast must match the view's class in the layout; a mismatch throws ClassCastException
     * when the binding is built, for example if slot 8 were not a LinearLayout.
     */
    private PartShelflifeTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's parameter order, not slot order: slot 0, the
        // root, is the sixth view passed, between slots 5 and 6.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // Clears the tag on rowThree, a base-class view field filled by the call above.
        this.rowThree.setTag(null);
        // Stores this binding as the root view's tag so that it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Always resets to the low bit alone, so repeated calls leave one pending flag rather
            // than adding bits.
            mDirtyFlags = 0x1L;
        }
        // Asks ViewDataBinding to run executeBindings later; it runs after the lock is released.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Reads the flag under the same lock that the writers use, so it sees the latest set
            // or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id and value without keeping either.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observable fields tracked, a change notification never marks the binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resetting to zero is the whole rebind; no view is updated.
            mDirtyFlags = 0;
        }
    }
}
