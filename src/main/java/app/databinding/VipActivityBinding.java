/*
 * Binds a 32-view activity layout, the root plus 31 views found by id, for OpenVipBinding.
 * mapBindings fills a 32-slot array. The second constructor casts every slot, slot 0 included, and
 * passes all of them to the superclass, which is where rootLayout comes from. Construction ends
 * with invalidateAll, which sets mDirtyFlags and requests a rebind. executeBindings resets the
 * flags and hasPendingBindings reads them, both under the same instance lock. No variables or
 * observable fields are bound.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class VipActivityBinding extends OpenVipBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // Slot numbers are what the constructor indexes into; a view moved to another slot must
        // have its cast in the argument list moved with it.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_vip_top, 1);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_vip_title, 2);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_vip_back, 3);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_vip_user, 4);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_header, 5);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_phone, 6);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_vip_time, 7);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_vip_qytitle, 8);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_vip_qy, 9);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_vip_menutitle, 10);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_vip_menu, 11);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_permanent, 12);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_permanent_name, 13);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_permanent_original_price, 14);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_permanent_price, 15);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_year, 16);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_year_name, 17);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_year_original_price, 18);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_year_price, 19);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_month, 20);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_month_name, 21);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_month_original_price, 22);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_month_price, 23);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_vip_paytitle, 24);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.ll_vip_pay, 25);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_zfb, 26);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_zfb, 27);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rl_wx, 28);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.iv_wx, 29);
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_open, 30);
        // Slot 31 is the highest, so the constructor asks mapBindings for 32 slots: 31 plus the
        // root in slot 0.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.tv_vip_privacy, 31);
    }
    
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    
    /**
     * mapBindings walks rootView's tree once, giving the root slot 0 and each id listed above its
     * slot. INCLUDES is null, so no included layouts are handled.
     */
    public VipActivityBinding(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, mapBindings(root, rootView, 32, INCLUDES, VIEWS_WITH_IDS));
    }
    public VipActivityBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        // The arguments are grouped by widget type to match OpenVipBinding's parameters: four
        // ImageViews, eight LinearLayouts, three RelativeLayouts and sixteen TextViews, with slot
        // 0 (the root) passed last. Every cast must match the layout's widget, or construction
        // throws ClassCastException. The 0 is the count of observable fields.
        super(root, rootView, 0
            , (android.widget.ImageView) bindings[5]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.ImageView) bindings[29]
            , (android.widget.ImageView) bindings[27]
            , (android.widget.LinearLayout) bindings[20]
            , (android.widget.LinearLayout) bindings[12]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.LinearLayout) bindings[8]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.LinearLayout) bindings[16]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[28]
            , (android.widget.RelativeLayout) bindings[26]
            , (android.widget.TextView) bindings[21]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[10]
            , (android.widget.TextView) bindings[24]
            , (android.widget.TextView) bindings[31]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[18]
            , (android.widget.TextView) bindings[19]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rootLayout is inherited rather than declared here. Its layout tag is cleared once
        // mapBindings has used it, and setRootTag then records this binding on rootView.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        // This comes after every view is assigned, so the first rebind request never sees a
        // half-built binding.
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        // Setting the flag to 1 under the lock before calling requestRebind lets the scheduled
        // binding pass find work pending. The request is made outside the lock.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
        // The result is true while the flags hold anything but 0: the initial all-ones, or 1 after
        // invalidateAll.
        synchronized(this) {
            if (mDirtyFlags != 0) {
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
        return false;
    }
    
    @Override
    public void executeBindings() {
        // No expressions are bound, so the pass consists only of resetting the flags;
        // hasPendingBindings returns false afterwards.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
