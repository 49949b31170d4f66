/*
 * Holds the two views of fragment_workday_tx, a text view and a list, as final typed fields that a
 * subclass passes in once through the protected constructor.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of fragment_workday_tx that its screen uses, named as the screen reads them.
 */
public abstract class FragmentWorkdayTxBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textView;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The text view comes first and the list second; a subclass must pass them in this order.
     */
    protected FragmentWorkdayTxBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textView,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textView = textView;
        this.recyclerView = recyclerView;
    }
}
