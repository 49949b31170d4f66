/*
 * Maps the views of a layout that has no included layouts onto the fields of
 * PartWorkday02TopBinding through a 21-slot array. Slot 0 is the root RelativeLayout kept here,
 * and slots 1 to 20 are the ids in sViewsWithIds. The second constructor passes twenty of those
 * slots to the superclass and then marks everything dirty. No field is observed and no variable is
 * stored, so mDirtyFlags alone tracks whether a rebind is pending, and executeBindings only clears
 * it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

public class WorkdayTopBindingImpl extends PartWorkday02TopBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Every id gets a distinct slot from 1 to 20. Adding a view means raising the 21 passed to
        // mapBindings and adding the matching cast in the constructor.
        sViewsWithIds.put(R.id.workday_top_line01, 1);
        sViewsWithIds.put(R.id.tv_wdtop_kssj, 2);
        sViewsWithIds.put(R.id.rl_wdtop_begin, 3);
        sViewsWithIds.put(R.id.iv_wdtop_calendar, 4);
        sViewsWithIds.put(R.id.tv_wdtop_time, 5);
        sViewsWithIds.put(R.id.tv_wdtop_date, 6);
        sViewsWithIds.put(R.id.workday_top_line02, 7);
        sViewsWithIds.put(R.id.tv_wdtop_jssj, 8);
        sViewsWithIds.put(R.id.rl_wdtop_end, 9);
        sViewsWithIds.put(R.id.iv_wdtop_calendar02, 10);
        sViewsWithIds.put(R.id.et_wdtop_daynum, 11);
        sViewsWithIds.put(R.id.workday_top_line03, 12);
        sViewsWithIds.put(R.id.tv_wdtop_sxdx, 13);
        sViewsWithIds.put(R.id.rl_wdtop_weekend, 14);
        sViewsWithIds.put(R.id.iv_wdtop_down, 15);
        sViewsWithIds.put(R.id.tv_wdtop_weekend, 16);
        sViewsWithIds.put(R.id.workday_top_line04, 17);
        sViewsWithIds.put(R.id.tv_wdtop_reset, 18);
        sViewsWithIds.put(R.id.tv_wdtop_math, 19);
        sViewsWithIds.put(R.id.tv_wdtop_mathrule, 20);
    }

    public long mDirtyFlags = -1L;
    @NonNull
    public final RelativeLayout rootLayout;
    public WorkdayTopBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View view) {
        this(bindingComponent, view, mapBindings(bindingComponent, view, 21, sIncludes, sViewsWithIds));
    }
    public WorkdayTopBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments are in the superclass's parameter order, so slots are read out of sequence: 11
        // first, then 4, 10, 15, and so on. Each cast must match the view type found in that slot,
        // or construction fails with ClassCastException.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[11]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.RelativeLayout) bindings[3]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[19]
            , (android.widget.TextView) bindings[20]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[17]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root tag was only needed by mapBindings; clearing it and then calling setRootTag
        // leaves the root carrying this binding.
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
        // Returns false for every change, because the local field count passed to the superclass
        // is 0, so no field is registered.
        return false;
    }


    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
