/*
 * Connects the activity_calculate_rule layout to its binding fields. A static table gives each
 * view id a slot number. The public constructor has mapBindings fill a 17-slot array from the
 * inflated tree, and the private constructor passes those slots to the superclass in the order its
 * parameters expect. The only state is mDirtyFlags: invalidateAll sets it, hasPendingBindings
 * reads it and executeBindings clears it, each under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of activity_calculate_rule: its views found by id, with no variables or expressions.
 */
public class CalendarRuleBindingImpl extends ActivityCalculateRuleBinding {

    /**
     * Null because the layout includes no other layouts; mapBindings receives it as its table of
     * included layouts.
     */
    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        // Slot numbers run from 1 to 16, and slot 0 is kept for the root, which is why the size
        // passed to mapBindings is 17. Adding a view needs a new entry here, a larger size and a
        // matching argument in the private constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_cr_type01, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_cr_type02, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_cr_type03, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.cb_cr_type04, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_cr_top, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_cr_back, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_cr_rule, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_cr_type01, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_cr_type02, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_cr_type03, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_cr_type04, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_cr_enter, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_cr_title01, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_cr_title02, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_cr_title03, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_cr_title04, 16);
    }

    /**
     * Starts at -1 so that every bit reads as dirty, until the constructor's call to invalidateAll
     * narrows it to the single bit 0x1.
     */
    public long mDirtyFlags = -1L;

    public CalendarRuleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, sIncludes, sViewsWithIds));
    }

    private CalendarRuleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments are positional. Slot 0, the root cast to LinearLayout, goes seventh,
        // between slots 6 and 7, so this list follows the superclass parameter order and not the
        // slot order.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[1]
            , (android.widget.CheckBox) bindings[2]
            , (android.widget.CheckBox) bindings[3]
            , (android.widget.CheckBox) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.ImageView) bindings[6]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[16]
            );
        // Clears the tag that marks the root of the inflated layout, before setRootTag stores this
        // binding on the same view.
        this.contentLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // There are no expressions to push into views, so executing only marks the binding
            // clean. After this, hasPendingBindings returns false until invalidateAll runs again.
            mDirtyFlags = 0;
        }
    }
}
