/*
 * Concrete binding for activity_create_countdown. At construction it walks the view tree once,
 * using a table from view ids to array slots, and passes the 25 views it finds to the parent
 * constructor in field order. No variables or observable fields feed the views, so the rebind
 * cycle only tracks a dirty flag. invalidateAll sets the flag and schedules a rebind,
 * executeBindings clears it, and hasPendingBindings reports whether it is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class CreateCountdownBindingImpl extends CreateCountdownBinding {

    /**
     * Null because the layout pulls in no included bindings, so mapBindings has nothing extra to
     * resolve.
     */
    @Nullable
    public static final ViewDataBinding.IncludedLayouts includedLayouts = null;
    /**
     * Maps each child view id to its slot in the bindings array. Slot 0 is kept for the root, so
     * the ids take slots 1 to 24.
     */
    @Nullable
    public static final SparseIntArray viewIdsMap = new SparseIntArray();

    static {
        viewIdsMap.put(AppResources.IdRes.rl_cd_top, 1);
        viewIdsMap.put(AppResources.IdRes.tv_cd_delete, 2);
        viewIdsMap.put(AppResources.IdRes.iv_cd_back, 3);
        viewIdsMap.put(AppResources.IdRes.rl_cd_lines, 4);
        viewIdsMap.put(AppResources.IdRes.rl_cd_line01, 5);
        viewIdsMap.put(AppResources.IdRes.tv_cd_biaoti, 6);
        viewIdsMap.put(AppResources.IdRes.et_cd_title, 7);
        viewIdsMap.put(AppResources.IdRes.rl_cd_line02, 8);
        viewIdsMap.put(AppResources.IdRes.tv_cd_riqi, 9);
        viewIdsMap.put(AppResources.IdRes.tv_cd_date, 10);
        viewIdsMap.put(AppResources.IdRes.iv_cd_riqi, 11);
        viewIdsMap.put(AppResources.IdRes.rl_cd_line03, 12);
        viewIdsMap.put(AppResources.IdRes.tv_cd_fenlei, 13);
        viewIdsMap.put(AppResources.IdRes.tv_cd_kind, 14);
        viewIdsMap.put(AppResources.IdRes.iv_cd_fenlei, 15);
        viewIdsMap.put(AppResources.IdRes.rl_cd_line04, 16);
        viewIdsMap.put(AppResources.IdRes.tv_cd_rctx, 17);
        viewIdsMap.put(AppResources.IdRes.switch_cd_tip, 18);
        viewIdsMap.put(AppResources.IdRes.rl_cd_line05, 19);
        viewIdsMap.put(AppResources.IdRes.tv_cd_txsj, 20);
        viewIdsMap.put(AppResources.IdRes.tv_cd_tipdate, 21);
        viewIdsMap.put(AppResources.IdRes.iv_cd_txsj, 22);
        viewIdsMap.put(AppResources.IdRes.tv_cd_save, 23);
        viewIdsMap.put(AppResources.IdRes.tv_cd_add_desktop, 24);
    }

    /**
     * Starts with all bits set, so the binding counts as pending even before the constructor calls
     * invalidateAll. Every read and write locks on this.
     */
    public long mDirtyFlags = -1L;

    public CreateCountdownBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 25 is the slot count: the root at 0 plus the 24 ids in viewIdsMap. Adding an id to the
        // table means raising this count and adding a matching cast below.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 25, includedLayouts, viewIdsMap));
    }

    /**
     * Each slot is cast to the widget type its field expects. For example, et_cd_title is put at
     * slot 7, so bindings[7] becomes titleEdit as an EditText, and slot 1 (rl_cd_top) becomes
     * topBarLayout. If a view's type in the layout no longer matches its cast, a
     * ClassCastException is thrown here.
     */
    public CreateCountdownBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (android.widget.RelativeLayout) bindings[0],
                (android.widget.EditText) bindings[7],
                (android.widget.ImageView) bindings[3],
                (android.widget.ImageView) bindings[15],
                (android.widget.ImageView) bindings[11],
                (android.widget.ImageView) bindings[22],
                (android.widget.RelativeLayout) bindings[5],
                (android.widget.RelativeLayout) bindings[8],
                (android.widget.RelativeLayout) bindings[12],
                (android.widget.RelativeLayout) bindings[16],
                (android.widget.RelativeLayout) bindings[19],
                (android.widget.RelativeLayout) bindings[4],
                (android.widget.RelativeLayout) bindings[1],
                (android.widget.Switch) bindings[18],
                (android.widget.TextView) bindings[24],
                (android.widget.TextView) bindings[6],
                (android.widget.TextView) bindings[10],
                (android.widget.TextView) bindings[2],
                (android.widget.TextView) bindings[13],
                (android.widget.TextView) bindings[14],
                (android.widget.TextView) bindings[17],
                (android.widget.TextView) bindings[9],
                (android.widget.TextView) bindings[23],
                (android.widget.TextView) bindings[21],
                (android.widget.TextView) bindings[20]
        );
        // Clears the tag on the root view that the mapping step read.
        this.rootLayout.setTag(null);
        // Records this binding on the root view, so a later bind on the same view returns this
        // instance.
        setRootTag(root);
        // Marks the binding dirty and schedules one pass of executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The flag is shared with hasPendingBindings and executeBindings, which lock on the same
        // object.
        synchronized (this) {
            // Bit 0x1 is the only flag this binding sets.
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

    /**
     * Returns true for any id and stores nothing, so a value passed here never reaches the views.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        return true;
    }

    /**
     * No observable field is registered (localFieldCount is 0), so there is no change to react to.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears the dirty flag. No expression writes to the views, so they keep their layout
     * values or whatever the owning code sets.
     */
    @Override
    public void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0;
        }
    }

}
