/*
 * Maps the views of a layout that has no included layouts onto the fields of
 * SchedulePermissionBinding. It uses an 8-slot array that mapBindings fills with the root in slot
 * 0 and the ids in sViewsWithIds in the other slots. Unlike the sibling classes that keep the root
 * in their own field, this one hands slot 0 to the superclass with the other views. mDirtyFlags is
 * its only changing state, and executeBindings writes to no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class PermissionBindingImpl extends SchedulePermissionBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_perm_top, 1);
        sViewsWithIds.put(R.id.tv_perm_ok, 2);
        sViewsWithIds.put(R.id.iv_perm_back, 3);
        sViewsWithIds.put(R.id.v_perm_line, 4);
        sViewsWithIds.put(R.id.ll_perm_list, 5);
        sViewsWithIds.put(R.id.tv_perm_undetect_tip, 6);
        sViewsWithIds.put(R.id.ll_perm_list_undetect, 7);
    }

    public long mDirtyFlags = -1L;

    public PermissionBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 8, sIncludes, sViewsWithIds));
    }
    public PermissionBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots reach the superclass in its parameter order, so slot 0 is the fifth argument. The
        // 0 before them means no observed fields.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[6]
            , (android.view.View) bindings[4]
            );
        // mapBindings locates views by tag, so this tag is cleared once mapping is done;
        // setRootTag then attaches this binding to the root view.
        this.fourthLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting 1 marks a rebind as pending until executeBindings resets the flags to 0.
                mDirtyFlags = 0x1l;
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
            mDirtyFlags = 0;
        }
    }
}
