/*
 * Binds fragment_workmath02old into the fields of FragmentWorkmathOldBinding, including its root
 * layout. mapBindings fills an 11-slot array with the root at 0 and ten ids at 1 to 10, and the
 * private constructor passes every slot, the root included, to the base in slot order. No
 * variables or expressions exist, so the dirty flag only says whether the pass that invalidateAll
 * scheduled has run.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_workmath02old: its views found by id, with no variables or expressions.
 */
public class FragmentWorkmath02OldBinding extends FragmentWorkmathOldBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // Null: this layout includes no other layouts.
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots 1 to 10 feed base parameters 2 to 11, since the root in slot 0 is the first view
        // argument.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_wmold_worknumb, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wmold_startdate, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wmold_weeknumb, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wmold_result, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_startdate, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_reset, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_math, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_result_t, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_result_c, 10);
    }

    /**
     * No root field is kept here; the root view goes to the base instead. The flag starts as -1
     * and invalidateAll sets it to 0x1.
     */
    public long mDirtyFlags = -1L;

    public FragmentWorkmath02OldBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root at 0 and the ten ids at 1 to 10.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, sIncludes, sViewsWithIds));
    }

    private FragmentWorkmath02OldBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Unlike the other bindings here, slot 0 is cast to RelativeLayout and passed up with the
        // views, so the base owns the root reference.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (com.drarania.common.customView.MyNestScrollView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            );
        // Clears the root's layout tag through rootLayout, a view field held by the base class,
        // once mapping has finished.
        this.rootLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass, keeping hasPendingBindings true until it runs.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Set under the lock that executeBindings also takes to clear it.
            mDirtyFlags = 0x1L;
        }
        // Requests a deferred pass instead of binding immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any nonzero value, including the initial -1, means a pass is still owed.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for every id and stores nothing, since no variables are declared.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change requests a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // The pass only resets the flag to 0, since no view takes a bound value.
            mDirtyFlags = 0;
        }
    }
}
