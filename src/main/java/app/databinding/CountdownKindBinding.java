/*
 * Keeps two ImageViews and a RecyclerView from activity_countdown_kind as final fields. They are
 * set once by the protected constructor after ViewDataBinding is built. A concrete binding must
 * pass them in the order backButton, addButton, countdownList; the two ImageViews share a type, so
 * swapping them would still compile.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_countdown_kind that its screen uses, named as the screen reads them.
 */
public abstract class CountdownKindBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    @NonNull
    public final android.widget.ImageView addButton;

    @NonNull
    public final androidx.recyclerview.widget.RecyclerView countdownList;

    protected CountdownKindBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            android.widget.ImageView addButton,
            androidx.recyclerview.widget.RecyclerView countdownList) {
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.addButton = addButton;
        this.countdownList = countdownList;
    }
}
