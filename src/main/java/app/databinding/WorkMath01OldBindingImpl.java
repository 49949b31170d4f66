/*
 * Binds the old workmath01 fragment layout by locating eleven views by id and handing them to
 * WorkMath01OldBinding, with no variables or expressions. sViewsWithIds assigns each id a slot
 * from 1 to 11, mapBindings fills a twelve-slot array whose slot 0 is the root RelativeLayout, and
 * the private constructor casts each slot to the type the superclass expects. After construction
 * the root is tagged and invalidateAll sets the dirty bit; the next executeBindings clears it and
 * binds nothing else.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_workmath01old: its views found by id, with no variables or expressions.
 */
public class WorkMath01OldBindingImpl extends WorkMath01OldBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slots run 1 to 11 in the order the superclass constructor takes its views, e.g. slot 7,
        // ll_wmold_result, becomes resultLayout.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wmold_startdate, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_startdate, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wmold_enddate, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_enddate, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_reset, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_math, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_wmold_result, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_last, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_this, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_next, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_wmold_result, 11);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public WorkMath01OldBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 must cover the highest slot used, 11, plus one for the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private WorkMath01OldBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.TextView) bindings[2]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
        setRootTag(root);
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
            // Any nonzero mDirtyFlags, including the initial -1L, counts as a pending pass.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Accepts every variable id and ignores the value; the layout has no variables.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
