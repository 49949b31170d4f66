/*
 * Ties the weekend item layout to a binding object whose two views, a RecyclerView and a title
 * TextView, are located by id, with nothing bound to data. The constructor asks mapBindings to
 * fill a three-slot array (slot 0 the root, slots 1 and 2 from sViewsWithIds), hands the typed
 * views to the superclass, tags the root and marks everything dirty. Because there are no
 * expressions, a binding pass only clears mDirtyFlags, so hasPendingBindings is true from
 * construction until the first executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

/**
 * Binding of fragment_workday_weekend: its views found by id, with no variables or expressions.
 */
public class WeekendItemBindingImpl extends WorkdayWeekendBinding {

    @Nullable
    public static final IncludedLayouts sIncludes;

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes = null;
        sViewsWithIds = new SparseIntArray();
        // The numbers are array slots, not ids: each must equal the index the private constructor
        // casts, so slot 1 becomes the RecyclerView.
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.rec_weekenditem, 1);
        sViewsWithIds.put(com.renrebex.time.AppResources.IdRes.tv_weekenditem_title, 2);
    }

    @NonNull
    public final android.widget.RelativeLayout mboundView0;

    public long mDirtyFlags = -1L;

    public WeekendItemBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, sIncludes, sViewsWithIds));
    }

    private WeekendItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[2]
            );
        this.mboundView0 = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's tag before setRootTag stores this binding on it.
        this.mboundView0.setTag(null);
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
            mDirtyFlags = 0;
        }
    }
}
