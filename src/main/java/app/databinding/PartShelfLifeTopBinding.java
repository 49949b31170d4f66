/*
 * Gives typed access to the views of the part_shelflife_top layout: a checkbox, a text field, an
 * image, five rows, one panel and seven labels. Like FragmentScheduleBinding it has no root-layout
 * field, so the root comes from getRoot(). inflate builds the tree and binding, and bind wraps an
 * existing one. The overloads without a component pass the default component to the ones that take
 * it, which call the data-binding library.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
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

public abstract class PartShelfLifeTopBinding extends ViewDataBinding {
    @NonNull
    public final CheckBox checkBox;
    @NonNull
    public final EditText editField;
    @NonNull
    public final ImageView imageView;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelSeven;
    @NonNull
    public final TextView labelSix;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout panel;
    @NonNull
    public final RelativeLayout rowFive;
    @NonNull
    public final RelativeLayout rowFour;
    @NonNull
    public final RelativeLayout rowOne;
    @NonNull
    public final RelativeLayout rowThree;
    @NonNull
    public final RelativeLayout rowTwo;

    /**
     * Parameter order is the checkbox, the field, the image, rows one to five, the panel, then
     * labels one to seven. A subclass must pass views in exactly this order; for example,
     * relativeLayout3 becomes rowThree and textView7 becomes labelSeven. Swapping two views of the
     * same type compiles fine but wires the wrong view.
     */
    public PartShelfLifeTopBinding(Object obj, View view, int i, CheckBox checkBox2, EditText editText, ImageView imageView2, RelativeLayout relativeLayout, RelativeLayout relativeLayout2, RelativeLayout relativeLayout3, RelativeLayout relativeLayout4, RelativeLayout relativeLayout5, LinearLayout linearLayout, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5, TextView textView6, TextView textView7) {
        // Forwards the component, the root and the count of observed fields to ViewDataBinding.
        super(obj, view, i);
        this.checkBox = checkBox2;
        this.editField = editText;
        this.imageView = imageView2;
        this.rowOne = relativeLayout;
        this.rowTwo = relativeLayout2;
        this.rowThree = relativeLayout3;
        this.rowFour = relativeLayout4;
        this.rowFive = relativeLayout5;
        this.panel = linearLayout;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
        this.labelSix = textView6;
        this.labelSeven = textView7;
    }

    @NonNull
    public static PartShelfLifeTopBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static PartShelfLifeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the full overload, with the default component filled in.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static PartShelfLifeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every inflate with a parent ends here. attachToParent true adds the root to parent, and
        // false uses parent only for layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.part_shelflife_top, parent, attachToParent, component);

    }

    @Deprecated
    @NonNull
    public static PartShelfLifeTopBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root is returned unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.part_shelflife_top, null, false, component);
    }

    public static PartShelfLifeTopBinding bind(@NonNull View view) {
        // The view must be the root of part_shelflife_top.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static PartShelfLifeTopBinding bind(@NonNull View view, @Nullable Object component) {
        // ViewDataBinding.bind returns the binding for this layout id, and it is cast to this
        // class.
        return (PartShelfLifeTopBinding) ViewDataBinding.bind(component, view, R.layout.part_shelflife_top);

    }
}
