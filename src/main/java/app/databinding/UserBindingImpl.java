/*
 * Builds the binding for the user screen. mapBindings fills a nineteen-slot array from the root,
 * placing eighteen views by id, and the private constructor casts them and passes them to
 * FragmentUserBinding in that class's parameter order. The root from slot 0 is kept in mboundView0
 * and tagged with this binding. A single dirty flag covers the whole binding: it is set at
 * construction and by invalidateAll, and cleared by executeBindings, which writes no view.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_user: its views found by id, with no variables or expressions.
 */
public class UserBindingImpl extends FragmentUserBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // Slot 1 is cast to a custom circular image view class, not to ImageView, so the layout
        // must use that class for this id.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_user_head, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_user_next, 2);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.iv_user_updateNex, 3);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.ll_user_item01, 4);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_head, 5);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_vip, 6);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_info, 7);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_countRule, 8);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_logout, 9);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_logoff, 10);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_update, 11);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_kefu, 12);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_yijian, 13);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_xieyi, 14);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rl_user_yinsi, 15);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_user_dc, 16);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_user_name, 17);
        // The highest slot is 18, so the mapped array needs 19 entries.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_user_versionName, 18);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public UserBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Nineteen slots: the root at 0 and ids 1 to 18.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, sIncludes, sViewsWithIds));
    }

    private UserBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow FragmentUserBinding's parameter order, not slot order: slots 14 and
        // 15 come right after slot 5 and before slots 6 to 13, so reordering either side moves
        // views into other fields or fails a cast.
        super(bindingComponent, root, 0
            , (com.drarania.common.customView.CircleImageView) bindings[1]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[15]
            , (android.widget.RelativeLayout) bindings[6]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[16]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's mapping tag after it has been stored in mboundView0.
        this.mboundView0.setTag(null);
        // Makes this binding the root's tag so it can be looked up from the view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Sets only the low bit, replacing whatever was there.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Checks under the lock so it sees the value left by the last set or clear.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // Every id and value is accepted and nothing is stored.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so changes never mark this binding dirty.
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Zeroing the flag is the entire rebind; no view changes.
            mDirtyFlags = 0;
        }
    }
}
