/*
 * Builds the binding for the week-math top layout. mapBindings fills a ten-slot array from the
 * root, placing nine views by the ids in sViewsWithIds, and the private constructor passes slots 1
 * to 9 in order to the DateMathHeaderBinding constructor. The root from slot 0 is kept in this
 * class's own mboundView0 field. The dirty flag marks a rebind as pending from construction on,
 * and executeBindings only resets it because no view is written.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of part_weekmath_top: its views found by id, with no variables or expressions.
 */
public class PartWeekmathTopBinding extends DateMathHeaderBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Each id maps to the slot its view takes in the mapped array; the numbers must stay
        // unique and match the indices read in the constructor.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wmtop_begin, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_date, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_time, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wmtop_end, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_enddate, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_endtime, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_reset, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_math, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmtop_mathrule, 9);
    }

    /**
     * The root layout from slot 0, which the base class receives no field for.
     */
    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public PartWeekmathTopBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Ten slots: the root at 0 and ids at 1 to 9; a count below ten would make the read of
        // bindings[9] throw.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }

    private PartWeekmathTopBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Here slot order and the base constructor's parameter order agree, from slot 1 through
        // slot 9.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the mapping tag from the root now that it is held in mboundView0.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so that the binding can be retrieved from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Setting rather than OR-ing the low bit leaves exactly one pending flag, however many
            // calls come in.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero, including the starting -1, means a rebind has not yet run.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and value and keeps neither.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist (the base receives 0), so this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is all a rebind does here, which makes hasPendingBindings false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
}
