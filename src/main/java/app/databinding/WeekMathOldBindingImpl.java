/*
 * Connects the views of the fragment_weekmath02old layout, which has no binding expressions, to
 * the fields of FragmentWeekMathOldBinding. ViewDataBinding.mapBindings uses the id table to place
 * eleven id-mapped views in slots 1 to 11 of a twelve-slot array. The second constructor casts
 * those slots into the superclass fields. The dirty-flag methods only record that a rebind was
 * requested and clear that record when executeBindings runs.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class WeekMathOldBindingImpl extends FragmentWeekMathOldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Slots 1 to 11 are keyed by id and slot 0 holds the root layout, which gives the 12
        // passed to mapBindings.
        sViewsWithIds.put(com.renrebex.time.R.id.nestedScroll, 1);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_wmold_startdate, 2);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_wmold_startdate, 3);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_wmold_weeknumb, 4);
        sViewsWithIds.put(com.renrebex.time.R.id.et_wmold_weeknumb, 5);
        sViewsWithIds.put(com.renrebex.time.R.id.datemath_top_line03, 6);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_wmold_reset, 7);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_wmold_math, 8);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_wmold_result, 9);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_wmold_result_t, 10);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_wmold_result_c, 11);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout1;

    /**
     * Begins as -1 so a pending rebind is reported from construction on; invalidateAll then sets
     * it to 0x1 and executeBindings to 0.
     */
    public long mDirtyFlags = -1L;

    public WeekMathOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Scans the inflated tree once and passes the slots on.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public WeekMathOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the superclass parameter order, so slots are read out of order. For
        // example, slot 10 (tv_wmold_result_t) becomes resultTitleText and slot 11
        // (tv_wmold_result_c) becomes resultCountText.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.EditText) bindings[5]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.LinearLayout) bindings[4]
                , (com.drarania.common.customView.MyNestScrollView) bindings[1]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[11]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );

        rootLayout1 = (android.widget.RelativeLayout) bindings[0];
        // Drops the layout tag that mapBindings matched on bindings[0]; setRootTag then stores
        // this binding on root.
        rootLayout1.setTag(null);
        setRootTag(root);
        // Runs only after every field is set, so the requested rebind sees complete state.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // All access to the flags is done under this object's lock.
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
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The constructor registered 0 local fields, so no change notification can be handled
        // here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view values are set, so a rebind consists only of resetting the flags to 0.
            mDirtyFlags = 0;
        }
    }
}
