/*
 * Binds one layout's views to typed fields; the layout has no binding expressions. The static id
 * table tells ViewDataBinding.mapBindings which slot of a twelve-slot array each view with an id
 * goes into, and the second constructor passes those slots to the superclass in its parameter
 * order. The remaining methods only track whether a rebind is pending: invalidateAll marks the
 * binding dirty and requests a rebind, and executeBindings clears the flags without setting any
 * view value.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DateDiffOldBindingImpl extends FragmentDateInterval02oldBinding {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes = null;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();

    static {
        // Ids take slots 1 to 11. Slot 0 holds the tagged root view, which is why mapBindings is
        // asked for 12 slots.
        sViewsWithIds.put(com.renrebex.time.R.id.nestedScroll, 1);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_diold_startdate, 2);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_diold_startdate, 3);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_diold_enddate, 4);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_diold_enddate, 5);
        sViewsWithIds.put(com.renrebex.time.R.id.datemath_top_line03, 6);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_diold_reset, 7);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_diold_math, 8);
        sViewsWithIds.put(com.renrebex.time.R.id.ll_diold_result, 9);
        sViewsWithIds.put(com.renrebex.time.R.id.tv_diold_result, 10);
        sViewsWithIds.put(com.renrebex.time.R.id.rec_diold_item, 11);
    }

    @NonNull
    public final android.widget.RelativeLayout rootLayout2;

    /**
     * Starts at -1 (all bits set), so hasPendingBindings returns true even before the
     * constructor's invalidateAll narrows the value to 0x1.
     */
    public long mDirtyFlags = -1L;

    public DateDiffOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Walks the view tree once to fill the slot array, then delegates to the array-taking
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    public DateDiffOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the superclass constructor, not slot order. Each cast must match
        // the view stored in that slot; for example, slot 1 holds the nestedScroll view, cast to
        // MyNestScrollView.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[6]
                , (android.widget.LinearLayout) bindings[4]
                , (android.widget.LinearLayout) bindings[9]
                , (android.widget.LinearLayout) bindings[2]
                , (com.drarania.common.customView.MyNestScrollView) bindings[1]
                , (androidx.recyclerview.widget.RecyclerView) bindings[11]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[7]
                , (android.widget.TextView) bindings[10]
                , (android.widget.TextView) bindings[3]
        );

        rootLayout2 = (android.widget.RelativeLayout) bindings[0];
        // Clears the layout tag that mapBindings read from bindings[0], then stores this binding
        // as the root view's tag so it can be looked up from the view.
        rootLayout2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // Reads and writes of the flags share this object's lock, so a check and a rebind never
        // see a half-updated value.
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

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Returns true for any id without storing the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The local field count passed to super is 0, so there is no observed field whose change
        // could be reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the entire rebind. After this, hasPendingBindings returns
            // false until invalidateAll is called again.
            mDirtyFlags = 0;
        }
    }
}
