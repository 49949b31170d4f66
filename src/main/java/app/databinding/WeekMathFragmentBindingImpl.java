/*
 * Binds the week-calculation fragment, where one container view includes three other layouts whose
 * bindings become nested children. The include table and the id table let mapBindings fill six
 * slots: the root at 0, the include container at 1, the three nested bindings at 2 to 4 and the
 * scroll view at 5. The parent treats the nested bindings as three observed local fields, and
 * onFieldChange turns a whole-object change on any of them into that child's dirty bit.
 * Invalidation, pending checks, the lifecycle owner and execution are passed down to the children.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public class WeekMathFragmentBindingImpl extends WeekMathFragmentBinding  {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots in all. setIncludes(1, ...) records that the view in slot 1 holds three
        // include tags, and each tag's nested binding is placed at slot 2, 3 or 4 together with
        // the layout id used to build it.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(1,
                new String[] {"part_weekmath_top", "part_weekmath_result", "part_datemath_item"},
                new int[] {2, 3, 4},
                new int[] {com.renrebex.time.AppResources.LayoutRes.part_weekmath_top,
                        com.renrebex.time.AppResources.LayoutRes.part_weekmath_result,
                        com.renrebex.time.AppResources.LayoutRes.part_datemath_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is the only plain view with an id, and it takes slot 5, the last free
        // slot.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 5);
    }
    @NonNull
    public final android.widget.RelativeLayout mboundView1;
    @NonNull
    public final android.widget.RelativeLayout mboundView3;

    public WeekMathFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public WeekMathFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 3 is the number of observed local fields, one per nested binding, matching the three
        // cases in onFieldChange.
        super(bindingComponent, root, 3
            , (com.drarania.common.customView.MyNestScrollView) bindings[5]
            , (app.databinding.PartDatemathItemBinding) bindings[4]
            , (app.databinding.WeekMathResultPartBinding) bindings[3]
            , (app.databinding.DateMathHeaderBinding) bindings[2]
            );
        // Slot 0, the root, goes into mboundView1 and slot 1, the include container, into
        // mboundView3. Both have their layout tags cleared.
        this.mboundView1 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView1.setTag(null);
        this.mboundView3 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView3.setTag(null);
        // Registers this binding as the container of each nested one, so a rebind requested by a
        // child is handled by this binding.
        setContainedBinding(this.itemPart);
        setContainedBinding(this.weekResultPart);
        setContainedBinding(this.weekPanelPart);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x8 is the bit beyond the three per-child bits. The assignment drops any child
                // bits already set, and each child is invalidated just below.
                mDirtyFlags = 0x8L;
        }
        weekPanelPart.invalidateAll();
        weekResultPart.invalidateAll();
        itemPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The children are asked in turn, so pending work in any nested binding also counts as
        // pending for this one.
        if (weekPanelPart.hasPendingBindings()) {
            return true;
        }
        if (weekResultPart.hasPendingBindings()) {
            return true;
        }
        if (itemPart.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Each nested binding gets the same owner, so any lifecycle-aware work inside them follows
        // this binding's owner.
        weekPanelPart.setLifecycleOwner(lifecycleOwner);
        weekResultPart.setLifecycleOwner(lifecycleOwner);
        itemPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Local field 0 is the header binding. For example, a change with fieldId 0 from
                // it ORs 0x1 into the flags and returns true, while any other field id returns
                // false and leaves the flags alone.
                return onChangeWeekMathTop((app.databinding.DateMathHeaderBinding) object, fieldId);
            case 1 :
                return onChangeItemPart((app.databinding.PartDatemathItemBinding) object, fieldId);
            case 2 :
                return onChangeWeekMathResult((app.databinding.WeekMathResultPartBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeWeekMathTop(app.databinding.DateMathHeaderBinding WeekMathTop, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeItemPart(app.databinding.PartDatemathItemBinding ItemPart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeWeekMathResult(app.databinding.WeekMathResultPartBinding WeekMathResult, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Flags are cleared under the lock before the children run, so bits set while they run
            // are kept for the next pass rather than erased.
            mDirtyFlags = 0;
        }
        // executeBindingsOn runs each child's own pending bindings, in header, result, item order.
        androidx.databinding.ViewDataBinding.executeBindingsOn(weekPanelPart);
        androidx.databinding.ViewDataBinding.executeBindingsOn(weekResultPart);
        androidx.databinding.ViewDataBinding.executeBindingsOn(itemPart);
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): weekPanelPart
        flag 1 (0x2L): itemPart
        flag 2 (0x4L): weekResultPart
        flag 3 (0x8L): null
    flag mapping end*/
}
