/*
 * Concrete binding for the desktop-shortcut guide layout. It fills a seven-slot views array and
 * passes six slots to the parent, keeping slot 1 as its own contentLayout field. The layout has no
 * variables or observed fields. The rebind cycle is therefore only a flag: invalidateAll sets it
 * to 1 and requests a rebind, executeBindings clears it, and hasPendingBindings reports it, all
 * under the instance lock.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

// 桌面快捷方式指南页面ViewBinding实现类
public class DesktopShortcutGuideBindingImpl extends DesktopShortcutGuideBinding {

    @Nullable
    public static final androidx.databinding.ViewDataBinding.IncludedLayouts includedLayouts;
    @Nullable
    public static final android.util.SparseIntArray viewIdMap;

    static {
        includedLayouts = null;
        viewIdMap = new android.util.SparseIntArray();
        // Ids map to slots 2 to 6; slot 0 is the root, and slot 1 has no id entry here.
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.v_desktop_guide_header_bg, 2);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.rl_desktop_guide_top, 3);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.iv_desktop_guide_back, 4);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.ll_desktop_guide_bottom, 5);
        viewIdMap.put(com.renrebex.time.AppResources.IdRes.tv_desktop_guide_open, 6);
    }
    /**
     * Starts with all bits set so the binding reads as pending before its first pass.
     */
    public long dirtyFlags = -1L;
    /**
     * Exists only on this implementation; code typed as DesktopShortcutGuideBinding cannot reach
     * it.
     */
    @NonNull
    public final android.widget.LinearLayout contentLayout;

    public DesktopShortcutGuideBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: root 0, contentLayout 1, and the five mapped ids 2 to 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, includedLayouts, viewIdMap));
    }

    public DesktopShortcutGuideBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Follows the parent's parameter order, for example bindings[4] (iv_desktop_guide_back)
        // becomes backImage and bindings[2] becomes headerBackground.
        super(bindingComponent, root, 0
                , (android.widget.RelativeLayout) bindings[0]
                , (android.widget.ImageView) bindings[4]
                , (android.widget.LinearLayout) bindings[5]
                , (android.widget.RelativeLayout) bindings[3]
                , (android.widget.TextView) bindings[6]
                , (android.view.View) bindings[2]
        );
        this.rootLayout.setTag(null);
        // Assigned after super because the parent constructor does not take this view; the fields
        // set by super are already usable at this point.
        this.contentLayout = (android.widget.LinearLayout) bindings[1];
        this.contentLayout.setTag(null);
        setRootTag(root);
        // Schedules the first binding pass as soon as construction ends.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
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
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // There are no variables, so any id reports success without storing anything.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // Clearing the flag completes the pass, because there is nothing to set on any view.
            this.dirtyFlags = 0;
        }
    }
}
