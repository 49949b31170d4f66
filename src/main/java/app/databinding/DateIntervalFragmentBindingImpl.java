/*
 * Connects the date-interval fragment layout to its concrete binding. It finds the root views, the
 * ID-tagged scroll view and three included child bindings in one pass, then keeps their pending
 * updates in step. The static tables tell the mapping step which slot of a six-slot array each
 * piece lands in, and the constructor hands those slots to the parent class. One dirty-flag word,
 * guarded by synchronizing on this instance, records what needs rebinding. invalidateAll sets it
 * and cascades to the children, hasPendingBindings reads it and then asks each child, and
 * executeBindings clears it and runs each child's pending bindings in turn.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class DateIntervalFragmentBindingImpl extends DateIntervalFragmentBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Six slots match the size passed to mapBindings: 0 root, 1 the inner container, 2 to 4
        // the includes, 5 the scroll view.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        // The includes sit under slot 1. Names, slots and layouts pair by position; for example,
        // the second entry puts the result layout's binding in slot 3, which the constructor casts
        // to resultPart.
        sIncludes.setIncludes(1,
            new String[] {"part_dateinterval_top", "part_dateinterval_result", "part_datemath_item"},
            new int[] {2, 3, 4},
            new int[] {com.renrebex.time.AppResources.LayoutRes.part_dateinterval_top,
            com.renrebex.time.AppResources.LayoutRes.part_dateinterval_result,
            com.renrebex.time.AppResources.LayoutRes.part_datemath_item});
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view is located by its view ID rather than by a binding tag, and it takes
        // slot 5.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 5);
    }
    // Dirty bits: 0x1 item part, 0x2 result part, 0x4 top part, 0x8 whole binding
    public long mDirtyFlags = -1L;
    // views
    @NonNull
    public final android.widget.RelativeLayout mboundView0;
    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public DateIntervalFragmentBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Builds the six-slot array from the root and both static tables, then delegates to the
        // array constructor.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    public DateIntervalFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 3 reserves ids 0 to 2 for the three parts, matching the switch in
        // onFieldChange. Each slot is cast to the type its table entry promised, so a mismatched
        // table fails here with a ClassCastException.
        super(bindingComponent, root, 3
            , (com.drarania.common.customView.MyNestScrollView) bindings[5]
            , (app.databinding.DateIntervalResultPartBinding) bindings[3]
            , (app.databinding.PartDateIntervalTopBinding) bindings[2]
            , (app.databinding.PartDatemathItemBinding) bindings[4]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the view's tag now that the view is held in a field.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each child with this binding as its container, so the children share this
        // binding's rebind cycle.
        setContainedBinding(this.resultPart);
        setContainedBinding(this.topPart);
        setContainedBinding(this.itemPart);
        // Stores this binding on the root view, so later lookups of the same root return this
        // instance.
        setRootTag(root);
        // Replaces the starting all-ones flag value with 0x8 and schedules the first bind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, so any per-part bits set earlier give way to the
                // whole-binding bit.
                mDirtyFlags = 0x8L;
        }
        // Runs after the synchronized block, so the lock covers only the flag write and not the
        // children's own invalidation.
        topPart.invalidateAll();
        resultPart.invalidateAll();
        itemPart.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Checks its own flags first. Any non-zero bit answers true without asking the
            // children.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Asks the children in the order top, result, item; the first one with work ends the
        // search.
        if (topPart.hasPendingBindings()) {
            return true;
        }
        if (resultPart.hasPendingBindings()) {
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
        // Passes the same owner down so each included part observes with it too.
        topPart.setLifecycleOwner(lifecycleOwner);
        resultPart.setLifecycleOwner(lifecycleOwner);
        itemPart.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field ids follow the part order: 0 item, 1 result, 2 top. Any other id reports no
        // change.
        switch (localFieldId) {
            case 0 :
                return onChangeItemPart((app.databinding.PartDatemathItemBinding) object, fieldId);
            case 1 :
                return onChangeResultPart((app.databinding.DateIntervalResultPartBinding) object, fieldId);
            case 2 :
                return onChangeTopPart((app.databinding.PartDateIntervalTopBinding) object, fieldId);
        }
        return false;
    }
    public final boolean onChangeItemPart(app.databinding.PartDatemathItemBinding ItemPart, int fieldId) {
        // Only field id 0 sets the part's bit and returns true, which lets the base class schedule
        // a rebind. For example, id 0 from the item part moves the flags from 0 to 0x1, and any
        // other id leaves them alone.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeResultPart(app.databinding.DateIntervalResultPartBinding ResultPart, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    public final boolean onChangeTopPart(app.databinding.PartDateIntervalTopBinding TopPart, int fieldId) {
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
            // Flags are cleared before the children run, so a change that arrives during their
            // bindings sets a bit again instead of being lost.
            mDirtyFlags = 0;
        }
        // Each part runs its own pending bindings. This layout has no expressions of its own to
        // apply.
        executeBindingsOn(topPart);
        executeBindingsOn(resultPart);
        executeBindingsOn(itemPart);
    }

}
