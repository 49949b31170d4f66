/*
 * Binds the work_math02 fragment layout, which nests the part_workday02_top layout as an included
 * binding alongside thirteen views found by id, with no data expressions. mapBindings fills
 * sixteen slots: slot 0 the root, slot 1 the RelativeLayout holding the include, slot 2 the
 * included binding and slots 3 to 15 the ids in sViewsWithIds. The constructor passes these to
 * WorkMath02Binding and registers the include with setContainedBinding; from then on each
 * invalidate, pending check, lifecycle-owner change and binding pass is forwarded to that included
 * binding as well as handled here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_work_math02: its views found by id, with no variables or expressions.
 */
public class WorkdayBinding extends WorkMath02Binding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // 16 is the slot count for the whole layout, matching the count given to mapBindings.
        sIncludes = new IncludedLayouts(16);
        // The include lives inside the view in slot 1, is matched by the tag part_workday02_top
        // and its binding is stored in slot 2, so slot 2 must stay out of sViewsWithIds.
        sIncludes.setIncludes(1,
            new String[] {"part_workday02_top"},
            new int[] {2},
            new int[] {com.renrebex.time.AppResources.LayoutRes.part_workday02_top});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_wdresult_save, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_result_line01, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_result_line02, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_result_line03, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_workitem, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_wdresult_save, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_workday_item, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_workday_result, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_result_enddate, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_result_startdate, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_result_workday, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_workitem_title, 15);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public long mDirtyFlags = -1L;

    public WorkdayBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, sIncludes, sViewsWithIds));
    }

    private WorkdayBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass constructor's order, not slot order: the included
        // binding from slot 2 goes sixth, between slots 7 and 8.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.LinearLayout) bindings[6]
            , (com.drarania.common.customView.MyNestScrollView) bindings[7]
            , (app.databinding.PartWorkday02TopBinding) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Links the included binding as a child of this one, so a rebind the include requests is
        // routed through this binding.
        setContainedBinding(this.toolbarInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // The include is invalidated too, so a full rebind redraws its views as well.
        toolbarInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // With this binding clean, pending work in the include still counts.
        return toolbarInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        toolbarInclude.setLifecycleOwner(lifecycleOwner);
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
        // Runs the include's pending pass after clearing the local flag; the local flag alone
        // never rebinds the child's views.
        executeBindingsOn(toolbarInclude);
    }
}
