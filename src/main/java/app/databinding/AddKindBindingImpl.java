/*
 * Concrete binding for the add-category layout that maps each view to a fixed slot and passes the
 * slots to the abstract parent in its constructor order. The layout has no variables and no
 * observed fields. Because of that, the rebind cycle only sets dirtyFlags to 1 in invalidateAll
 * and clears it to 0 in executeBindings, and hasPendingBindings reports whether that cycle is
 * still outstanding. All reads and writes of dirtyFlags happen under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * 添加分类页面的ViewBinding实现类
 */
public class AddKindBindingImpl extends AddKindBinding {

    /**
     * Null because this layout includes no sub-layouts for mapBindings to resolve.
     */
    @Nullable
    public static final IncludedLayouts includedLayouts;

    /**
     * Maps each view id to its index in the bindings array, from 1 to 11; index 0 is left out
     * because the root view always takes it.
     */
    @Nullable
    public static final SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new SparseIntArray();
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.rl_addkind_top, 1);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.iv_addkind_back, 2);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.rl_addkind_lines, 3);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.rl_addkind_line01, 4);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.tv_addkind_biaoti, 5);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.et_addkind_title, 6);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.rl_addkind_line02, 7);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.tv_addkind_fenlei, 8);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.iv_addkind_kind, 9);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.iv_addkind_fenlei, 10);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.tv_addkind_save, 11);
    }

    /**
     * Starts at -1, with all bits set, so the binding counts as pending until the first
     * executeBindings clears it.
     */
    public long dirtyFlags = -1L;

    public AddKindBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size of 12 covers the root at index 0 plus the 11 ids in viewIdMap. Adding a
        // view id without raising this count would put its index out of range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, includedLayouts, viewIdMap));
    }

    public AddKindBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the parent constructor's order, not the field order. For example,
        // bindings[6] (et_addkind_title) goes to titleEdit, bindings[1] (rl_addkind_top) goes to
        // layoutFour, and bindings[11] (tv_addkind_save) goes to textThree.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.EditText) bindings[6]
                , (android.widget.ImageView) bindings[2]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.ImageView) bindings[9]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.RelativeLayout) bindings[1]
                , (android.widget.TextView) bindings[5]
                , (android.widget.TextView) bindings[8]
                , (android.widget.TextView) bindings[11]
        );
        // Clears the root's tag after mapping.
        this.topLayout.setTag(null);
        // Records this binding on the root so that a later bind on the same view can find it.
        setRootTag(root);
        // Marks the binding dirty and schedules a first pass right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Only one flag bit is used, since there is nothing but the initial pass to track.
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // No variables exist, so every variableId is accepted and nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Always returns false; with a local field count of 0, no field change can trigger a
        // rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flags is the whole binding pass; after this, hasPendingBindings returns
            // false until invalidateAll runs again.
            this.dirtyFlags = 0;
        }
    }
}
