/*
 * Holds typed, final references to the views of the activity_date_convert layout, so callers reach
 * its eight text inputs, ten labels, image, two panels and four rows without looking views up by
 * id. The static inflate methods build the view tree from the layout resource and return a binding
 * for it, while bind attaches a binding to a tree that already exists. Every overload ends in one
 * of two data-binding library calls. When the caller gives no component, the default component is
 * passed in its place.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.renrebex.time.R;

/**
 * Abstract, so inflate and bind always return an instance of a concrete subclass. Each field is
 * set once in the constructor and never reassigned.
 */
public abstract class ActivityDateConvertBinding extends ViewDataBinding {
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final EditText inputEight;
    @NonNull
    public final EditText inputFive;
    @NonNull
    public final EditText inputFour;
    @NonNull
    public final EditText inputOne;
    @NonNull
    public final EditText inputSeven;
    @NonNull
    public final EditText inputSix;
    @NonNull
    public final EditText inputThree;
    @NonNull
    public final EditText inputTwo;
    @NonNull
    public final TextView labelEight;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelNine;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelTen;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout panelOne;
    @NonNull
    public final LinearLayout panelTwo;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowTwo;

    /**
     * Takes the views by position: the root first, then the inputs, image, panels, rows and
     * labels, and stores each one in its field. A subclass that passes views in another order
     * wires a field to the wrong view of the same type, for example swapping inputOne and
     * inputTwo, and nothing reports it.
     */
    public ActivityDateConvertBinding(Object obj, View view, int i, RelativeLayout relativeLayout, EditText editText, EditText editText2, EditText editText3, EditText editText4, EditText editText5, EditText editText6, EditText editText7, EditText editText8, ImageView imageView2, LinearLayout linearLayout, LinearLayout linearLayout2, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7, TextView textView8, TextView textView9, TextView textView10) {
        // The third argument is the number of observable fields the binding tracks, forwarded
        // unchanged to ViewDataBinding.
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.inputOne = editText;
        this.inputTwo = editText2;
        this.inputThree = editText3;
        this.inputFour = editText4;
        this.inputFive = editText5;
        this.inputSix = editText6;
        this.inputSeven = editText7;
        this.inputEight = editText8;
        this.imageView = imageView2;
        this.panelOne = linearLayout;
        this.panelTwo = linearLayout2;
        this.rowOne = relativeLayout2;
        this.rowTwo = relativeLayout3;
        this.rowThree = relativeLayout4;
        this.rowFour = relativeLayout5;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.labelSeven = textView7;
        this.labelEight = textView8;
        this.labelNine = textView9;
        this.labelTen = textView10;
    }

    @NonNull
    public static ActivityDateConvertBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent and delegates to the component overload, using the default
        // component, which may be null.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityDateConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // parent supplies layout params for the root, and attachToParent true also adds the root
        // to parent, as LayoutInflater does.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityDateConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every parent-aware inflate ends here. inflateInternal inflates the layout and returns
        // the binding created for its root, typed to this class by the generic return.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_date_convert, parent, attachToParent, component);

    }

    @Deprecated
    @NonNull
    public static ActivityDateConvertBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Same as passing a null parent and false, so the returned root is not attached to
        // anything.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_date_convert, null, false, component);
    }

    public static ActivityDateConvertBinding bind(@NonNull View view) {
        // For a view tree inflated by other means. The view must be the root of the
        // activity_date_convert layout.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityDateConvertBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this layout id, and the explicit cast types
        // it as this class.
        return (ActivityDateConvertBinding) ViewDataBinding.bind(component, view, R.layout.activity_date_convert);

    }
}
