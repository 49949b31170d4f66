/*
 * Binds a layout whose root is a RelativeLayout and hands its other nine views to the
 * PartWorkdayResultBinding constructor. A static table maps each view id to a slot. The
 * two-argument constructor builds the slot array with mapBindings and forwards it to the array
 * constructor, which casts each slot. The layout declares no variables, so the dirty flag only
 * tracks whether a rebind is pending, and executeBindings clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class WorkdayResultBinding extends PartWorkdayResultBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    /**
     * Slots 1 to 9 come from this table, and slot 0 is the root, which gives the array size of 10
     * used below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.rl_wdresult_save, 1);
        sViewsWithIds.put(R.id.iv_wdresult_save, 2);
        sViewsWithIds.put(R.id.rl_wdresult_line01, 3);
        sViewsWithIds.put(R.id.rl_wdresult_workday, 4);
        sViewsWithIds.put(R.id.tv_wdresult_workday, 5);
        sViewsWithIds.put(R.id.rl_wdresult_fastiva, 6);
        sViewsWithIds.put(R.id.tv_wdresult_fastival, 7);
        sViewsWithIds.put(R.id.rl_wdresult_tiaoxiu, 8);
        sViewsWithIds.put(R.id.tv_wdresult_tiaoxiu, 9);
    }
    /**
     * The root is kept in its own field because it is not among the nine views passed to the
     * parent.
     */
    @NonNull
    public final RelativeLayout mboundView0;

    public WorkdayResultBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The size 10 covers the root slot plus nine ids. sIncludes is null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, sIncludes, sViewsWithIds));
    }
    public WorkdayResultBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The zero means no observable fields are tracked, which matches onFieldChange returning
        // false. Each cast reads the slot the table assigned, so bindings[2] is iv_wdresult_save
        // and bindings[4] is rl_wdresult_workday.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[5]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        // Sets the single dirty bit and requests a rebind, so hasPendingBindings is true until
        // executeBindings runs.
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
            // There are no expressions to apply, so executing only resets the flag to zero.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
