/*
 * Keeps two TextViews of one screen as final fields, set once by the constructor after
 * ViewDataBinding stores the root.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_welcome that its screen uses, named as the screen reads them.
 */
public abstract class ActivityWelcomeBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.TextView textOne;

    @NonNull
    public final android.widget.TextView textTwo;

    /**
     * Both views are TextViews, so only argument order tells them apart.
     */
    protected ActivityWelcomeBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.TextView textOne,
            android.widget.TextView textTwo) {
        super(_bindingComponent, _root, _localFieldCount);
        this.textOne = textOne;
        this.textTwo = textTwo;
    }
}
