/*
 * Concrete binding for this layout. The static id table tells mapBindings which array slot each
 * view found in the inflated tree goes to. The constructor then casts those slots into the base
 * class's fields, and a dirty-flag word drives ViewDataBinding's rebind cycle. With no variables
 * or observables, executeBindings only clears the flags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_date_convert: its views found by id, with no variables or expressions.
 */
public class ActivityDateConvertBinding2 extends ActivityDateConvertBinding {

    /**
     * There are no included layouts, so mapBindings has no nested bindings to map.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Maps each view id to its slot in the bindings array. Slot 0 is the root, which is
        // reached through its layout tag rather than an id.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_in_day, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_in_hour, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_in_min, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_in_month, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_in_sec, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_month_day, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_sec_input, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.et_dc_total_hour, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_dc_back, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dc_positive_input, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_dc_sec_input, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dc_positive_result, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dc_reverse_result, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dc_sec_result, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_dc_top, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_positive_title, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_positive_calc, 17);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_positive_result, 18);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_reverse_title, 19);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_reverse_calc, 20);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_reverse_result, 21);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_sec_title, 22);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_sec_calc, 23);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_sec_result, 24);
        // Adding a view means a new id at slot 26, a count of 27 in the constructor, and a
        // matching cast and base-class parameter.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_dc_month_title, 25);
    }

    /**
     * Each bit marks one dirty item. The initial -1 marks everything, and the constructor's
     * invalidateAll narrows it to 0x1, the only bit used here.
     */
    public long mDirtyFlags = -1L;

    public ActivityDateConvertBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 26 is root slot 0 plus id slots 1 to 25; the array must be large enough to hold the
        // highest index.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 26, sIncludes, sViewsWithIds));
    }

    private ActivityDateConvertBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means there is nothing observable to track. The casts follow
        // slot order, and the base constructor's parameters must match that order.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.EditText) bindings[1]
            , (android.widget.EditText) bindings[2]
            , (android.widget.EditText) bindings[3]
            , (android.widget.EditText) bindings[4]
            , (android.widget.EditText) bindings[5]
            , (android.widget.EditText) bindings[6]
            , (android.widget.EditText) bindings[7]
            , (android.widget.EditText) bindings[8]
            , (android.widget.ImageView) bindings[9]
            , (android.widget.LinearLayout) bindings[10]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[25]
            );
        // rootLayout is the base-class field that holds slot 0. Its layout tag is cleared after
        // mapping, and setRootTag then records this binding on the root so it can be looked up
        // from that view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Marks the single flag dirty and asks ViewDataBinding to schedule executeBindings.
            // The lock guards mDirtyFlags against a concurrent executeBindings.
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
        // No variables exist, so every id is reported as accepted and the value is dropped.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields are registered, so no change ever calls for a rebind.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass, because there are no expressions to
            // evaluate.
            mDirtyFlags = 0;
        }
    }
}
