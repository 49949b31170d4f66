/*
 * Gives the main screen typed access to its pager, radio group and four radio buttons, located by
 * id. mapBindings collects seven views into an array: the root at index 0 and the rest at the
 * indices set in sViewsWithIds. The constructor hands indices 1 to 6 to the parent and keeps the
 * root, then schedules one pass that only clears mDirtyFlags.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_main: its views found by id, with no variables or expressions.
 */
public class MainFragmentBindingImpl extends ActivityMainBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The ids take slots 1 to 6, so with the root at 0 the array length is 7.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.vp_main, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rg_main, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_mian_first, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_mian_save, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_mian_midu, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rb_mian_user, 6);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    /**
     * All bits set at first, then 1 after the constructor's invalidateAll, then 0 after the pass
     * runs.
     */
    public long mDirtyFlags = -1L;

    public MainFragmentBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }

    private MainFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The six casts follow slot order: the pager at 1, the group at 2, then the four buttons
        // at 3 to 6. Reordering the map without the casts breaks construction.
        super(bindingComponent, root, 0
            , (androidx.viewpager2.widget.ViewPager2) bindings[1]
            , (android.widget.RadioGroup) bindings[2]
            , (android.widget.RadioButton) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.RadioButton) bindings[5]
            , (android.widget.RadioButton) bindings[6]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Removes the tag used to find the root during mapBindings.
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // The value 1 is the only bit this binding uses, because it has no variables.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Reports success for any id without storing the value, as there are no variables here.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Resets the flags and does nothing else, since no view takes its value from data.
            mDirtyFlags = 0;
        }
    }
}
