/*
 * Binds fragment_home, whose root includes part_home_top and part_home_left as child bindings
 * beside nine id'd views. mapBindings fills a 12-slot array: the root at 0, the two child bindings
 * at 1 and 2, and views at 3 to 11. The constructor adopts both children as contained bindings.
 * From then on, invalidateAll, hasPendingBindings, setLifecycleOwner and executeBindings each act
 * on this binding and pass the call on to both children. No variables or expressions exist here,
 * so this binding's own work is only managing its dirty flag.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_home: its views found by id, with no variables or expressions.
 */
public class FragmentHomeBindingImpl extends FragmentHomeBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        // The 12 matches the slot count given to mapBindings. setIncludes(0, …) says the two
        // includes sit directly under the slot-0 root and that mapBindings puts a child binding,
        // not a view, into slots 1 and 2, in the order of the name and layout arrays.
        sIncludes = new IncludedLayouts(12);
        sIncludes.setIncludes(0,
            new String[] {"part_home_top", "part_home_left"},
            new int[] {1, 2},
            new int[] {com.renrebex.time.AppResources.LayoutRes.part_home_top,
                com.renrebex.time.AppResources.LayoutRes.part_home_left});
        // Ids take slots 3 to 11, after the two include slots.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.fl_home, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_home_add, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_leftDaty, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_myDay, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_schedule, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_capter, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_home_title, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_permission, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_home_welcomt, 11);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public FragmentHomeBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 12 slots: root 0, includes 1 and 2, views 3 to 11.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, sIncludes, sViewsWithIds));
    }

    private FragmentHomeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's order, not slot order: slot 2 (a
        // PartHomeLeftBinding) comes before slot 1, which is cast to FragmentHomeBindingBase, the
        // base that FragmentHomeBindingImpl2 extends for part_home_top.
        super(bindingComponent, root, 0
            , (android.widget.FrameLayout) bindings[3]
            , (android.widget.ImageView) bindings[4]
            , (app.databinding.PartHomeLeftBinding) bindings[2]
            , (app.databinding.FragmentHomeBindingBase) bindings[1]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            , (android.widget.RadioButton) bindings[7]
            , (android.widget.RadioGroup) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[11]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Makes this binding the container of each child, so a rebind the child requests goes
        // through the parent instead of being scheduled on its own.
        setContainedBinding(this.listBinding);
        setContainedBinding(this.headerBinding);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        // Invalidating the children too means one full pass refreshes the whole tree, not just
        // this binding's flag.
        listBinding.invalidateAll();
        headerBinding.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // The tree counts as pending if this binding or either child still has work; the parent's
        // own flag is checked first, under the lock.
        return listBinding.hasPendingBindings() || headerBinding.hasPendingBindings();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // Hands the same owner to both children so their deferred rebinds follow the same
        // lifecycle as the parent's.
        super.setLifecycleOwner(lifecycleOwner);
        listBinding.setLifecycleOwner(lifecycleOwner);
        headerBinding.setLifecycleOwner(lifecycleOwner);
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
        // Runs after the parent's flag is cleared, so each child performs whatever pass it has
        // pending, listBinding first and then headerBinding.
        executeBindingsOn(listBinding);
        executeBindingsOn(headerBinding);
    }
}
