/*
 * Connects the activity_calculate_history layout to CalculateHistoryBinding. Four ids map to slots
 * 1 to 4, mapBindings fills a five-slot array, and the private constructor passes slots 1 to 4 in
 * order. The root in slot 0 only has its tag cleared and is not kept in a field. mDirtyFlags is
 * set by invalidateAll, checked by hasPendingBindings and cleared by executeBindings, each under
 * the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_calculate_history: its views found by id, with no variables or expressions.
 */
public class ChoiceListBinding extends CalculateHistoryBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_ch_top, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_ch_back, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_ch, 3);
        sViewsWithIds.put(com.renrebex.time.R.id.rl_ch_empty, 4);
    }

    public long mDirtyFlags = -1L;

    public ChoiceListBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Five slots: the four mapped ids plus the root at index 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }

    private ChoiceListBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[4]
            );
        ((View) bindings[0]).setTag(null);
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
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Returns true for any variable id but stores nothing, since there is no variable to hold it.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        // Only resets the flag; no view is written, because the layout binds no expressions.
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }
}
