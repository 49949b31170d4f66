/*
 * Holds, as final public fields, the two result-area views that a subclass finds and passes in;
 * each is set once in the constructor and never reassigned.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of part_shelflife_result that its screen uses, named as the screen reads them.
 */
public abstract class PartShelfLifeResultBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.RelativeLayout saveLayout;

    @NonNull
    public final android.widget.TextView dateText;

    /**
     * Passes the binding component, root and observable-field count to ViewDataBinding before
     * storing the views, so subclasses must supply the layout first, then the text.
     */
    protected PartShelfLifeResultBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout saveLayout,
            android.widget.TextView dateText) {
        super(_bindingComponent, _root, _localFieldCount);
        this.saveLayout = saveLayout;
        this.dateText = dateText;
    }
}
