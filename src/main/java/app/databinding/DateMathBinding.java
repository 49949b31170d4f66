/*
 * Binds a layout whose root is a LinearLayout and hands its other 19 views to the
 * ActivityAgemathOldBinding constructor. A static table maps each view id to a slot. The
 * two-argument constructor builds the slot array with mapBindings and passes it to the array
 * constructor, which casts each slot to the type the parent expects. The layout has no binding
 * variables or expressions, so the dirty-flag cycle only records that a rebind is pending, and
 * executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class DateMathBinding extends ActivityAgemathOldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 19 index the bindings array, and slot 0 always holds the root view. The largest
     * slot, 19, has to stay below the array size of 20 given to mapBindings.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_amold_top, 1);
        sViewsWithIds.put(R.id.iv_amold_back, 2);
        sViewsWithIds.put(R.id.nestedScroll, 3);
        sViewsWithIds.put(R.id.ll_amold_startdate, 4);
        sViewsWithIds.put(R.id.tv_amold_startdate, 5);
        sViewsWithIds.put(R.id.datemath_top_line03, 6);
        sViewsWithIds.put(R.id.tv_amold_reset, 7);
        sViewsWithIds.put(R.id.tv_amold_math, 8);
        sViewsWithIds.put(R.id.ll_amold_result, 9);
        sViewsWithIds.put(R.id.tv_amold_result_t, 10);
        sViewsWithIds.put(R.id.tv_amold_year, 11);
        sViewsWithIds.put(R.id.tv_amold_month, 12);
        sViewsWithIds.put(R.id.tv_amold_day, 13);
        sViewsWithIds.put(R.id.tv_amold_hour, 14);
        sViewsWithIds.put(R.id.tv_amold_minute, 15);
        sViewsWithIds.put(R.id.tv_amold_second, 16);
        sViewsWithIds.put(R.id.tv_amold_xs, 17);
        sViewsWithIds.put(R.id.tv_amold_sx, 18);
        sViewsWithIds.put(R.id.tv_amold_xz, 19);
    }
    @NonNull
    private final android.widget.LinearLayout mboundView0;

    public DateMathBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 20 covers slot 0 for the root plus the 19 ids in sViewsWithIds.
        // sIncludes is null because there are no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 20, sIncludes, sViewsWithIds));
    }
    public DateMathBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero is the local field count: no observable fields are tracked, which matches
        // onFieldChange returning false. Each cast reads the slot the table assigned, so
        // bindings[2] is iv_amold_back and bindings[3] is nestedScroll.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[4]
            , (com.drarania.common.customView.MyNestScrollView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.LinearLayout) bindings[0];
        // The root's own tag is cleared, and setRootTag then attaches this binding to the root
        // view.
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only one bit is used because there are no variables; any nonzero value means a
                // rebind is pending.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to write into the views, so executing only clears the pending
            // state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
