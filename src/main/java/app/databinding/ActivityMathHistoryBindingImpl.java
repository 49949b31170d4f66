/*
 * Concrete binding for activity_math_history. A static table gives each view id an index, the
 * library fills a seven-slot array from the tree using that table, and the constructor passes
 * those slots to the parent constructor. It observes no variables or fields, so its dirty flag
 * only records one pending bind at construction and clears it when executeBindings runs.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.R;

public class ActivityMathHistoryBindingImpl extends ActivityMathHistoryBinding {
    @Nullable
    public static final IncludedLayouts INCLUDES = null;
    /**
     * Index 0 is kept for the root view, which is why the ids start at 1 and mapBindings is asked
     * for 7 slots.
     */
    @Nullable
    public static final SparseIntArray VIEW_IDS = new SparseIntArray();
    public long mDirtyFlags;
    static {
        VIEW_IDS.put(R.id.rl_history_top, 1);
        VIEW_IDS.put(R.id.tv_history_title, 2);
        VIEW_IDS.put(R.id.iv_history_back, 3);
        VIEW_IDS.put(R.id.ll_his_clear, 4);
        VIEW_IDS.put(R.id.rec_history, 5);
        VIEW_IDS.put(R.id.tv_history_tip, 6);
    }

    public ActivityMathHistoryBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, INCLUDES, VIEW_IDS));
    }
    public ActivityMathHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot numbers come from VIEW_IDS. iv_history_back was put at 3, so bindings[3] is passed
        // as the back button.
        super(bindingComponent, root, 0, (RelativeLayout) bindings[0], (ImageView) bindings[3], (LinearLayout) bindings[4], (RecyclerView) bindings[5], (RelativeLayout) bindings[1], (TextView) bindings[6], (TextView) bindings[2]);
        this.mDirtyFlags = -1;
        // Clears the root's tag, then setRootTag stores this binding on the root so a later bind()
        // call can find it.
        this.rootLayout.setTag(null);
        setRootTag(root);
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
            // Accepts any id and value without storing either, and returns true.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // There is nothing to push to the views. Clearing the flags makes hasPendingBindings
            // return false.
            mDirtyFlags = 0;
        }
    }
}
