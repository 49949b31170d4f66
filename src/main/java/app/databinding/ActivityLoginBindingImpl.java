/*
 * Concrete binding for the activity_login layout. A static table maps each view id to a slot,
 * mapBindings fills an array of views by walking the root, and the array is cast slot by slot into
 * the superclass constructor. After that, a single dirty bit records whether a rebind is pending.
 * No data is bound to views, so executeBindings only clears that bit.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.renrebex.time.AppResources;

public class ActivityLoginBindingImpl extends ActivityLoginBinding {

    /**
     * Null because this layout includes no other binding layouts that would need their own slots.
     */
    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        // Each id maps to a slot in the bindings array, using slots 1 to 18. Slot 0 is kept for
        // the root view, which mapBindings finds by its tag rather than by an id in this table.
        viewIdMap = new android.util.SparseIntArray();
        viewIdMap.put(AppResources.IdRes.ll_login_title, 1);
        viewIdMap.put(AppResources.IdRes.tv_login_kefu, 2);
        viewIdMap.put(AppResources.IdRes.ll_login_wx, 3);
        viewIdMap.put(AppResources.IdRes.rl_login_wx, 4);
        viewIdMap.put(AppResources.IdRes.rl_login_wxdl, 5);
        viewIdMap.put(AppResources.IdRes.ll_login_phone, 6);
        viewIdMap.put(AppResources.IdRes.rl_login_account, 7);
        viewIdMap.put(AppResources.IdRes.et_login_phone, 8);
        viewIdMap.put(AppResources.IdRes.rl_login_pwd, 9);
        viewIdMap.put(AppResources.IdRes.et_login_pwd, 10);
        viewIdMap.put(AppResources.IdRes.tv_login_enter, 11);
        viewIdMap.put(AppResources.IdRes.ll_login_wx01, 12);
        viewIdMap.put(AppResources.IdRes.rl_login_phone, 13);
        viewIdMap.put(AppResources.IdRes.rl_login_phone01, 14);
        viewIdMap.put(AppResources.IdRes.iv_login_phone, 15);
        viewIdMap.put(AppResources.IdRes.ll_login_priv, 16);
        viewIdMap.put(AppResources.IdRes.cb_login_agree, 17);
        viewIdMap.put(AppResources.IdRes.tv_login_agree, 18);
    }

    public ActivityLoginBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 19 is the eighteen mapped ids plus slot 0 for the root; an array shorter than the
        // highest slot plus one would overflow when mapBindings stores a view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 19, includedLayouts, viewIdMap));
    }
    public ActivityLoginBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 means no observable fields are tracked. Each slot is cast to the type the superclass
        // expects, for example slot 17 from cb_login_agree becomes agreeCheckBox and slot 0, the
        // root, becomes rootLayout.
        super(bindingComponent, root, 0
            , (android.widget.CheckBox) bindings[17]
            , (android.widget.EditText) bindings[8]
            , (android.widget.EditText) bindings[10]
            , (android.widget.ImageView) bindings[15]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.RelativeLayout) bindings[7]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.RelativeLayout) bindings[14]
            , (android.widget.RelativeLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[2]
            );
        // Clears the layout tag on the root that mapBindings used to recognise it, so the tag no
        // longer holds that marker.
        this.rootLayout.setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can find it from the
        // view later.
        setRootTag(root);
        // Marks the binding dirty and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used, so assigning 1 is enough to mark the whole binding dirty.
                dirtyFlags = 0x1L;
        }
        // The superclass posts the rebind for the next frame instead of running it at once.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // The lock pairs with the writes in invalidateAll and executeBindings, so a reader on
        // another thread sees the latest flag value.
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so a field change never asks for a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        // With no expressions to evaluate, the rebind only resets the flags, and
        // hasPendingBindings then returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
    // dirty flag
    public  long dirtyFlags = 0xffffffffffffffffL;
}
