/*
 * Gives one screen typed fields for 28 views: four ImageViews, one LinearLayout, eleven
 * RelativeLayout rows and twelve TextViews. The class is abstract, so a subclass finds the views
 * and passes them to the constructor. The constructor hands the root, binding component and local
 * field count to ViewDataBinding, then stores each view in its final field. No data is bound here;
 * the screen reads and writes the views directly.
 */
package app.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

/**
 * Views of activity_retire_math that its screen uses, named as the screen reads them.
 */
public abstract class ActivityRetireMathBinding extends ViewDataBinding {
    /**
     * The four icons are told apart only by argument position: iconFirst holds whichever ImageView
     * arrives first.
     */
    @NonNull
    public final android.widget.ImageView iconFirst;

    @NonNull
    public final android.widget.ImageView iconSecond;

    @NonNull
    public final android.widget.ImageView iconThird;

    @NonNull
    public final android.widget.ImageView iconFourth;

    /**
     * Its type differs from the arguments on either side, so passing the wrong view here fails at
     * the caller's cast instead of binding silently.
     */
    @NonNull
    public final android.widget.LinearLayout containerLayout;

    /**
     * Rows first to eleventh share one type, so each row's meaning comes only from the order in
     * which the caller passes it.
     */
    @NonNull
    public final android.widget.RelativeLayout rowFirst;

    @NonNull
    public final android.widget.RelativeLayout rowSecond;

    @NonNull
    public final android.widget.RelativeLayout rowThird;

    @NonNull
    public final android.widget.RelativeLayout rowFourth;

    @NonNull
    public final android.widget.RelativeLayout rowFifth;

    @NonNull
    public final android.widget.RelativeLayout rowSixth;

    @NonNull
    public final android.widget.RelativeLayout rowSeventh;

    @NonNull
    public final android.widget.RelativeLayout rowEighth;

    @NonNull
    public final android.widget.RelativeLayout rowNinth;

    @NonNull
    public final android.widget.RelativeLayout rowTenth;

    @NonNull
    public final android.widget.RelativeLayout rowEleventh;

    /**
     * The twelve text fields also share one type, so swapping two of their arguments compiles and
     * shows text in the wrong view.
     */
    @NonNull
    public final android.widget.TextView textFirst;

    @NonNull
    public final android.widget.TextView textSecond;

    @NonNull
    public final android.widget.TextView textThird;

    @NonNull
    public final android.widget.TextView textFourth;

    @NonNull
    public final android.widget.TextView textFifth;

    @NonNull
    public final android.widget.TextView textSixth;

    @NonNull
    public final android.widget.TextView textSeventh;

    @NonNull
    public final android.widget.TextView textEighth;

    @NonNull
    public final android.widget.TextView textNinth;

    @NonNull
    public final android.widget.TextView textTenth;

    @NonNull
    public final android.widget.TextView textEleventh;

    @NonNull
    public final android.widget.TextView textTwelfth;

    /**
     * The parameter order is the contract with the subclass: images, then the container, then
     * rows, then texts. Adding or removing a view means changing this list, the fields and every
     * caller together.
     */
    protected ActivityRetireMathBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.ImageView iconFirst,
            android.widget.ImageView iconSecond,
            android.widget.ImageView iconThird,
            android.widget.ImageView iconFourth,
            android.widget.LinearLayout containerLayout,
            android.widget.RelativeLayout rowFirst,
            android.widget.RelativeLayout rowSecond,
            android.widget.RelativeLayout rowThird,
            android.widget.RelativeLayout rowFourth,
            android.widget.RelativeLayout rowFifth,
            android.widget.RelativeLayout rowSixth,
            android.widget.RelativeLayout rowSeventh,
            android.widget.RelativeLayout rowEighth,
            android.widget.RelativeLayout rowNinth,
            android.widget.RelativeLayout rowTenth,
            android.widget.RelativeLayout rowEleventh,
            android.widget.TextView textFirst,
            android.widget.TextView textSecond,
            android.widget.TextView textThird,
            android.widget.TextView textFourth,
            android.widget.TextView textFifth,
            android.widget.TextView textSixth,
            android.widget.TextView textSeventh,
            android.widget.TextView textEighth,
            android.widget.TextView textNinth,
            android.widget.TextView textTenth,
            android.widget.TextView textEleventh,
            android.widget.TextView textTwelfth) {
        // Runs before any field is set. ViewDataBinding keeps the root view and the local field
        // count used for change tracking.
        super(_bindingComponent, _root, _localFieldCount);
        this.iconFirst = iconFirst;
        this.iconSecond = iconSecond;
        this.iconThird = iconThird;
        this.iconFourth = iconFourth;
        this.containerLayout = containerLayout;
        this.rowFirst = rowFirst;
        this.rowSecond = rowSecond;
        this.rowThird = rowThird;
        this.rowFourth = rowFourth;
        this.rowFifth = rowFifth;
        this.rowSixth = rowSixth;
        this.rowSeventh = rowSeventh;
        this.rowEighth = rowEighth;
        this.rowNinth = rowNinth;
        this.rowTenth = rowTenth;
        this.rowEleventh = rowEleventh;
        this.textFirst = textFirst;
        this.textSecond = textSecond;
        this.textThird = textThird;
        this.textFourth = textFourth;
        this.textFifth = textFifth;
        this.textSixth = textSixth;
        this.textSeventh = textSeventh;
        this.textEighth = textEighth;
        this.textNinth = textNinth;
        this.textTenth = textTenth;
        this.textEleventh = textEleventh;
        this.textTwelfth = textTwelfth;
    }
}
