/*
 * Base class holding fourteen final view fields, set once by the protected constructor.
 * ActivityDatemathOldBinding supplies them by casting bindings[1] through bindings[14] in
 * parameter order. That subclass keeps the root itself, since no field here holds it.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_datemath_old that its screen uses, named as the screen reads them.
 */
public abstract class ActivityDateMathOldBinding extends ViewDataBinding {
    @NonNull
    public final android.widget.ImageView backButton;

    /**
     * MyNestScrollView is a custom scroll view class from com.drarania.common.customView, and the
     * subclass's cast succeeds only if the layout uses that class.
     */
    @NonNull
    public final com.drarania.common.customView.MyNestScrollView scrollView;

    @NonNull
    public final android.widget.LinearLayout startDateLayout;

    @NonNull
    public final android.widget.TextView startDateText;

    @NonNull
    public final android.widget.LinearLayout startTimeLayout;

    @NonNull
    public final android.widget.TextView startTimeText;

    /**
     * countInput is the only EditText among these views; the other values sit in TextViews.
     */
    @NonNull
    public final android.widget.EditText countInput;

    @NonNull
    public final android.widget.LinearLayout addTypeLayout;

    @NonNull
    public final android.widget.TextView unitText;

    @NonNull
    public final android.widget.TextView resetButton;

    @NonNull
    public final android.widget.TextView mathButton;

    @NonNull
    public final android.widget.LinearLayout resultLayout;

    @NonNull
    public final android.widget.TextView resultText;

    /**
     * The binding attaches no adapter to this RecyclerView; that is left to the screen.
     */
    @NonNull
    public final androidx.recyclerview.widget.RecyclerView recyclerView;

    /**
     * The subclass's call fixes the parameter order. Swapping two TextView parameters still
     * compiles but puts views in the wrong fields.
     */
    protected ActivityDateMathOldBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView backButton,
            com.drarania.common.customView.MyNestScrollView scrollView,
            android.widget.LinearLayout startDateLayout,
            android.widget.TextView startDateText,
            android.widget.LinearLayout startTimeLayout,
            android.widget.TextView startTimeText,
            android.widget.EditText countInput,
            android.widget.LinearLayout addTypeLayout,
            android.widget.TextView unitText,
            android.widget.TextView resetButton,
            android.widget.TextView mathButton,
            android.widget.LinearLayout resultLayout,
            android.widget.TextView resultText,
            androidx.recyclerview.widget.RecyclerView recyclerView) {
        // The local field count comes from the subclass, which passes 0.
        super(_bindingComponent, _root, _localFieldCount);
        this.backButton = backButton;
        this.scrollView = scrollView;
        this.startDateLayout = startDateLayout;
        this.startDateText = startDateText;
        this.startTimeLayout = startTimeLayout;
        this.startTimeText = startTimeText;
        this.countInput = countInput;
        this.addTypeLayout = addTypeLayout;
        this.unitText = unitText;
        this.resetButton = resetButton;
        this.mathButton = mathButton;
        this.resultLayout = resultLayout;
        this.resultText = resultText;
        this.recyclerView = recyclerView;
    }
}
