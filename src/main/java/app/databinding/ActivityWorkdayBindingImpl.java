/*
 * Concrete binding for the workday layout. Three included layouts sit inside slot 1, and a
 * RadioGroup with three RadioButtons fills slots 5 to 8. mapBindings gives each include its own
 * nested binding, which is then registered as a contained binding. Each include then takes part in
 * invalidation, pending checks, lifecycle owner and execution. Flag bits 0 to 2 record changes
 * reported by the type, result and item includes, and bit 3 records a full invalidation.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class ActivityWorkdayBindingImpl extends FragmentWorkMathBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;
    static {
        // Sized to the 9 binding slots; only slot 1 is given includes.
        includedLayouts = new ViewDataBinding.IncludedLayouts(9);
        // Parallel arrays: part_workday_top goes to slot 2, part_workday_result to slot 3 and
        // part_workday_item to slot 4, all as children of slot 1.
        includedLayouts.setIncludes(1, 
            new String[] {"part_workday_top", "part_workday_result", "part_workday_item"},
            new int[] {2, 3, 4},
            new int[] {AppResources.LayoutRes.part_workday_top, AppResources.LayoutRes.part_workday_result
                , AppResources.LayoutRes.part_workday_item});
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.IdRes.rg_workday_month, 5);
        viewIdMap.put(AppResources.IdRes.rb_lastmonth, 6);
        viewIdMap.put(AppResources.IdRes.rb_thismonth, 7);
        viewIdMap.put(AppResources.IdRes.rb_nextmonth, 8);
    }

    @NonNull
    public final android.widget.RelativeLayout firstLayout;
    @NonNull
    public final android.widget.RelativeLayout secondLayout;

    public ActivityWorkdayBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root, the include parent, three includes and the four radio views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, includedLayouts, viewIdMap));
    }
    public ActivityWorkdayBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 3 local fields, one per include. The slot 2 binding from part_workday_top is cast to
        // MainSectionBinding, so that layout must produce that class. The radio buttons arrive as
        // slots 6, 8 and 7, after the includes in slot order 4, 3, 2.
        super(bindingComponent, root, 3
            , (app.databinding.PartWorkdayItemBinding) bindings[4]
            , (app.databinding.PartWorkdayResultBinding) bindings[3]
            , (app.databinding.MainSectionBinding) bindings[2]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[5]
            );
        // Slot 0 is the root, and slot 1 holds the includes.
        this.firstLayout = (android.widget.RelativeLayout) bindings[0];
        this.firstLayout.setTag(null);
        this.secondLayout = (android.widget.RelativeLayout) bindings[1];
        this.secondLayout.setTag(null);
        // Makes this binding the parent of each include, so their rebind requests go through it.
        setContainedBinding(this.itemInclude);
        setContainedBinding(this.typeInclude);
        setContainedBinding(this.resultInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the general bit is set; each include's own flags are reset by the calls
                // below.
                mDirtyFlags = 0x8L;
        }
        resultInclude.invalidateAll();
        typeInclude.invalidateAll();
        itemInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The include checks run after the own flags, and any include with pending work makes this
        // binding pending too.
        if (resultInclude.hasPendingBindings()) {
            return true;
        }
        if (typeInclude.hasPendingBindings()) {
            return true;
        }
        if (itemInclude.hasPendingBindings()) {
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
        // Gives all three includes the same lifecycle owner as this binding.
        super.setLifecycleOwner(lifecycleOwner);
        resultInclude.setLifecycleOwner(lifecycleOwner);
        typeInclude.setLifecycleOwner(lifecycleOwner);
        itemInclude.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local ids 0, 1 and 2 map to the type, result and item includes; any other id returns
        // false.
        switch (localFieldId) {
            case 0 :
                return onChangeTypeInclude((app.databinding.MainSectionBinding) object, fieldId);
            case 1 :
                return onChangeResultInclude((app.databinding.PartWorkdayResultBinding) object, fieldId);
            case 2 :
                return onChangeItemInclude((app.databinding.PartWorkdayItemBinding) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 sets bit 0x1 and returns true; other field ids change nothing.
     */
    public final boolean onChangeTypeInclude(app.databinding.MainSectionBinding TypeInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x2.
     */
    public final boolean onChangeResultInclude(app.databinding.PartWorkdayResultBinding ResultInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    /**
     * Same pattern, using bit 0x4.
     */
    public final boolean onChangeItemInclude(app.databinding.PartWorkdayItemBinding ItemInclude, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }




    @Override
    public void executeBindings() {
        synchronized(this) {
            // Reset before the includes execute, so changes they report during execution survive
            // as fresh flags.
            mDirtyFlags = 0;
        }
        // Runs the includes' pending work right away, in result, type, item order.
        executeBindingsOn(resultInclude);
        executeBindingsOn(typeInclude);
        executeBindingsOn(itemInclude);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): MainSectionBinding
        flag 1 (0x2L): PartWorkdayResultBinding
        flag 2 (0x4L): PartWorkdayItemBinding
        flag 3 (0x8L): null
    flag mapping end*/
}
