/*
 * Builds the binding for the workday-tx layout. mapBindings fills a three-slot array from the
 * root, with a title text at slot 1 and a RecyclerView at slot 2, and the private constructor
 * passes both to FragmentWorkdayTxBinding while keeping the root from slot 0 in mboundView0. The
 * dirty flag only tracks whether a rebind is pending, set at construction and cleared by
 * executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_workday_tx: its views found by id, with no variables or expressions.
 */
public class TxItemBindingImpl extends FragmentWorkdayTxBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_txitem_title, 1);
        // Slot 2 must hold a RecyclerView, since the constructor casts it to that class.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_txitem, 2);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public TxItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Three slots: the root at 0 plus the two ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private TxItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots go in ascending order, the text first and then the list, matching the base
        // constructor's parameters.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[1]
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag that identified the root during mapping.
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Overwrites the flag with the low bit, so there is never more than one pending
            // marker.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Both the initial -1 and the low bit count as pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Keeps no variable and reports success for any id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so this never asks for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        // The rebind writes no view; clearing the flag is its only effect.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
