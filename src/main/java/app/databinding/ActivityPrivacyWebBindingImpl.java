/*
 * Concrete binding for activity_privacy_web that resolves its views by array index and tracks a
 * single dirty bit. The static table maps four view ids to slots 1 to 4. mapBindings fills a
 * five-slot array with the root in slot 0, and the constructor casts each slot into the parent's
 * fields. No variable is stored and no field change is observed, so a rebind only clears the dirty
 * bit.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.AppResources;

public class ActivityPrivacyWebBindingImpl extends ActivityPrivacyWebBinding {
    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sIncludes = null;
        // Slot numbers here must match the indexes cast in the three-argument constructor. For
        // example, iv_privacy_back is slot 3 and becomes bindings[3], passed as ivPrivacyBack.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(AppResources.IdRes.rl_privacy_top, 1);
        sViewsWithIds.put(AppResources.IdRes.tv_privacy_title, 2);
        sViewsWithIds.put(AppResources.IdRes.iv_privacy_back, 3);
        sViewsWithIds.put(AppResources.IdRes.web_privacy, 4);
    }

    public ActivityPrivacyWebBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    public ActivityPrivacyWebBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (RelativeLayout) bindings[0]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (WebView) bindings[4]
            );
        // Resets the root view's tag before setRootTag ties root to this binding.
        this.rlPrivacyBody.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks the binding dirty. requestRebind then schedules
                // executeBindings, which sets the value back to 0.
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

    /**
     * Returns true for every variableId and stores nothing.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only clears mDirtyFlags, so hasPendingBindings returns false afterwards.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
