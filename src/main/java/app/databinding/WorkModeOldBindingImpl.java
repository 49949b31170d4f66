/*
 * Maps the views of a layout that has no included layouts onto the fields of WeekMath01OldBinding,
 * using an 11-slot array. Slot 0 is kept here as rootLayout, and slots 1 to 10 come from
 * sViewsWithIds. Only mDirtyFlags changes over time: invalidateAll sets it and requests a rebind,
 * hasPendingBindings reads it, and executeBindings clears it without writing to any view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class WorkModeOldBindingImpl extends WeekMath01OldBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot numbers here must match the indexes read in the constructor and stay below the 11
        // given to mapBindings.
        sViewsWithIds.put(R.id.nestedScroll, 1);
        sViewsWithIds.put(R.id.ll_wmold_startdate, 2);
        sViewsWithIds.put(R.id.tv_wmold_startdate, 3);
        sViewsWithIds.put(R.id.ll_wmold_enddate, 4);
        sViewsWithIds.put(R.id.tv_wmold_enddate, 5);
        sViewsWithIds.put(R.id.datemath_top_line03, 6);
        sViewsWithIds.put(R.id.tv_wmold_reset, 7);
        sViewsWithIds.put(R.id.tv_wmold_math, 8);
        sViewsWithIds.put(R.id.ll_wmold_result, 9);
        sViewsWithIds.put(R.id.tv_wmold_result, 10);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public WorkModeOldBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 11, sIncludes, sViewsWithIds));
    }
    public WorkModeOldBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass's parameter order, not slot order, so slot 6 goes first
        // and slot 1, the MyNestScrollView, goes fifth.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[2]
            , (com.drarania.common.customView.MyNestScrollView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[3]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the tag mapBindings used to find the root; setRootTag then links this binding to
        // the root view.
        this.rootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1l;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Worked example: the initial -1 has every bit set, invalidateAll makes it 1, and
            // executeBindings makes it 0, after which this returns false.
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
