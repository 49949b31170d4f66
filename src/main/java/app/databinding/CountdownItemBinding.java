/*
 * Binds a layout made of a root RelativeLayout and one RecyclerView, and hands the RecyclerView to
 * CountDownBinding. The root is kept here as rootLayout. Construction comes first: mapBindings
 * fills a two-slot array, the root is cast from slot 0 and the RecyclerView from slot 1, and
 * invalidateAll then marks the binding dirty and requests a rebind. mDirtyFlags is the only shared
 * state. invalidateAll sets it, executeBindings clears it and hasPendingBindings tests it, each
 * under the instance lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public class CountdownItemBinding extends CountDownBinding {
    
    @Nullable
    public static final ViewDataBinding.IncludedLayouts INCLUDES;
    
    @Nullable
    public static final SparseIntArray VIEWS_WITH_IDS;
    static {
        INCLUDES = null;
        VIEWS_WITH_IDS = new SparseIntArray();
        // The RecyclerView goes to slot 1 and the root takes slot 0, so the constructor asks
        // mapBindings for 2 slots: the highest slot plus one.
        VIEWS_WITH_IDS.put(com.renrebex.time.AppResources.IdRes.rec_countdown, 1);
    }
    
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    
    public CountdownItemBinding(@Nullable androidx.databinding.DataBindingComponent root, @NonNull View rootView) {
        this(root, rootView, mapBindings(root, rootView, 2, INCLUDES, VIEWS_WITH_IDS));
    }
    public CountdownItemBinding(androidx.databinding.DataBindingComponent root, View rootView, Object[] bindings) {
        super(root, rootView, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // The root's layout tag has already let mapBindings find slot 0, so it is cleared;
        // setRootTag then records this binding on rootView.
        this.rootLayout.setTag(null);
        setRootTag(rootView);
        invalidateAll();
    }
    
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
    
    @Override
    public boolean hasPendingBindings() {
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
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
