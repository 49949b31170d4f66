/*
 * Concrete binding for the holiday search layout; it only locates its eight views and binds no
 * data. mapBindings puts the root in slot 0 and the seven mapped ids in slots 1 to 7. The
 * constructor passes these to the superclass, and the dirty flag goes from set to cleared as
 * invalidateAll and executeBindings run.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class ActivityHolidaySearchBindingImpl extends ActivityHolidaySearchBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap = new android.util.SparseIntArray();
    static {
        viewIdMap.put(AppResources.IdRes.rl_hs_top, 1);
        viewIdMap.put(AppResources.IdRes.iv_hs_back, 2);
        viewIdMap.put(AppResources.IdRes.rl_hs_top01, 3);
        viewIdMap.put(AppResources.IdRes.rl_hs_search, 4);
        viewIdMap.put(AppResources.IdRes.et_hs_key, 5);
        viewIdMap.put(AppResources.IdRes.sb_hs_key, 6);
        viewIdMap.put(AppResources.IdRes.rec_holidyitem, 7);
    }

    public ActivityHolidaySearchBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 8 slots: the root plus the seven mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, includedLayouts, viewIdMap));
    }
    public ActivityHolidaySearchBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The order follows the superclass parameters. The root in slot 0 is the second view
        // argument, slot 6 is cast to ShowButtonLayout and slot 7 to RecyclerView.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[5]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[7]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[3]
            , (com.syrotor.lib.ShowButtonLayout) bindings[6]
            );
        // Clears the layout tag on the superclass's headerLayout view now that lookup is done.
        this.headerLayout.setTag(null);
        setRootTag(root);
        // Schedules the first pass; hasPendingBindings stays true until executeBindings runs.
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
        // Stores nothing and reports every variable id as set.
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
            // Only the reset is needed, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
