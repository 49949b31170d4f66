/*
 * Maps the inflated fragment_hour_interval tree onto the typed view fields of HourIntervalBinding.
 * mapBindings fills a 16-slot array from the root tag and the sViewsWithIds table, and the private
 * constructor casts slots 1 to 15 into the base constructor in slot order. No variables or
 * expressions exist, so invalidateAll, hasPendingBindings and executeBindings share one dirty flag
 * that only says whether a scheduled pass is still to run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_hour_interval: its views found by id, with no variables or expressions.
 */
public class FragmentHmBindingImpl extends HourIntervalBinding {

    /**
     * Null: the layout embeds no other layouts, so there are no child bindings to create or
     * forward calls to.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;

    /**
     * Id-to-slot table read by mapBindings. Slots run from 1 to 15 with slot 0 left for the root,
     * and the slot, not the put order, picks the cast below.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // The put order follows no visual layout order; for example nestedScroll goes to slot 8
        // and reaches the base as a NestedScrollView.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_hmresult_save, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_hm_decribe, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.recv_hm, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_hm_option, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_hm_result, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_hm_resulttitle, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_hmresult_save, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hm_additem, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hm_math, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hm_reset, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hm_result, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hmresult_hour, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hmresult_minute, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_hmresult_second, 15);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * Begins as -1, all bits set, until the constructor's invalidateAll replaces it with 0x1;
     * executeBindings brings it to 0.
     */
    public long mDirtyFlags = -1L;

    public FragmentHmBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 16 slots hold the root at index 0 plus the fifteen id'd views at 1 to 15; a larger index
        // in the table would need a longer array.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private FragmentHmBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order matches the base constructor's parameters and here also the slot order 1
        // to 15. A view whose class differs from its cast, say a TextView under iv_hmresult_save,
        // would throw ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.core.widget.NestedScrollView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        // The root reaches slot 0 through its layout tag, not through sViewsWithIds.
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Drops the root's layout tag now that mapping is done; the next call stores the binding
        // itself on the root under a separate key.
        this.mboundView0.setTag(null);
        // Registers this binding on the root view so it can be found again from the inflated view.
        setRootTag(root);
        // Schedules the first pass, which leaves hasPendingBindings true until executeBindings
        // clears the flag.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Written under the lock so it cannot race the clear in executeBindings.
            mDirtyFlags = 0x1L;
        }
        // Requests a deferred pass rather than binding now, so several invalidations before that
        // pass cost one run.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Nonzero means a requested pass has not run yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist, so every id is accepted with true and nothing is kept.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields this never requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flag is the whole pass, because no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
