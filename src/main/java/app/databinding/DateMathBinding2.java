/*
 * Binds fragment_datemath02, whose inner layout at slot 1 holds three included layouts and whose
 * scroll view sits at slot 5. mapBindings creates the included bindings in slots 2 to 4, and the
 * constructor registers each of them as a contained binding. Every lifecycle step here is
 * forwarded to all three included bindings after this binding handles its own dirty flag:
 * invalidating, checking for pending work, running bindings and setting the lifecycle owner.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_datemath02: its views found by id, with no variables or expressions.
 */
public class DateMathBinding2 extends DateMath02Binding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = new IncludedLayouts(6);
        // Slot 1 is the view that contains the includes; the three arrays pair each layout name
        // with its binding slot and layout resource, so part_datemath_result lands in slot 3.
        sIncludes.setIncludes(1,
            new String[] {"part_datemath02_top", "part_datemath_result", "part_datemath_item"},
            new int[] {2, 3, 4},
            new int[] {com.renrebex.time.AppResources.LayoutRes.part_datemath02_top,
                com.renrebex.time.AppResources.LayoutRes.part_datemath_result,
                com.renrebex.time.AppResources.LayoutRes.part_datemath_item});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.nestedScroll, 5);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    @NonNull
    public final android.widget.RelativeLayout mboundView1;

    public long mDirtyFlags = -1L;

    public DateMathBinding2(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Count 6 covers slots 0 to 5: two plain layouts, three included bindings and the scroll
        // view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    private DateMathBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (com.drarania.common.customView.MyNestScrollView) bindings[5]
            , (app.databinding.PartDatemathItemBinding) bindings[4]
            , (app.databinding.PartDatemathResultBinding) bindings[3]
            , (app.databinding.DateMathTopPartBinding) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        // Registers each included binding with this one as its parent, so its rebind requests are
        // routed through this binding.
        setContainedBinding(this.topBarInclude);
        setContainedBinding(this.resultInclude);
        setContainedBinding(this.datePickerInclude);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        topBarInclude.invalidateAll();
        resultInclude.invalidateAll();
        datePickerInclude.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in any included binding counts, even when this binding's own flags are
        // clear.
        return topBarInclude.hasPendingBindings() || resultInclude.hasPendingBindings() || datePickerInclude.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        topBarInclude.setLifecycleOwner(lifecycleOwner);
        resultInclude.setLifecycleOwner(lifecycleOwner);
        datePickerInclude.setLifecycleOwner(lifecycleOwner);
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
        // This binding's own flags are cleared first, then each included binding runs its pending
        // bindings in the order they were registered.
        executeBindingsOn(topBarInclude);
        executeBindingsOn(resultInclude);
        executeBindingsOn(datePickerInclude);
    }
}
