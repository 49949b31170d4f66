/*
 * Gives typed access to the views of the fragment_workmath02old layout: a root RelativeLayout, one
 * text input, three panels, a nested scroll view of a custom class and five labels. inflate
 * creates the view tree and binding, and bind wraps an existing tree. The overloads without a
 * component fetch the default component and delegate, so every path ends in inflateInternal or
 * ViewDataBinding.bind with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.drarania.common.customView.MyNestScrollView;
import com.renrebex.time.R;

public abstract class FragmentWorkmathOldBinding extends ViewDataBinding {
    @NonNull
    public final EditText inputField;
    @NonNull
    public final TextView labelFive;
    @NonNull
    public final TextView labelFour;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final LinearLayout panelOne;
    @NonNull
    public final LinearLayout panelThree;
    @NonNull
    public final LinearLayout panelTwo;
    @NonNull
    public final RelativeLayout rootLayout;
    /**
     * Typed as the custom scroll view class rather than a platform view, so a subclass must supply
     * an instance of that class here.
     */
    @NonNull
    public final MyNestScrollView scrollView;

    /**
     * Parameter order is the root, the input, panels one to three, the scroll view, then labels
     * one to five. The argument position, not the view id, decides which view lands in which
     * field: linearLayout2 becomes panelTwo.
     */
    public FragmentWorkmathOldBinding(Object obj, View view, int i, RelativeLayout relativeLayout, EditText editText, LinearLayout linearLayout, LinearLayout linearLayout2, LinearLayout linearLayout3, MyNestScrollView myNestScrollView, TextView textView, TextView textView2, TextView textView3, TextView textView4, TextView textView5) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.inputField = editText;
        this.panelOne = linearLayout;
        this.panelTwo = linearLayout2;
        this.panelThree = linearLayout3;
        this.scrollView = myNestScrollView;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
        this.labelFour = textView4;
        this.labelFive = textView5;
    }

    @NonNull
    public static FragmentWorkmathOldBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentWorkmathOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        // Same as the full overload, using the default component.
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentWorkmathOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Inflates the layout. attachToParent true also adds the root to parent.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workmath02old, parent, attachToParent, component);

    }

    @Deprecated
    @NonNull
    public static FragmentWorkmathOldBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent and false, so the root stays unattached.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_workmath02old, null, false, component);
    }

    public static FragmentWorkmathOldBinding bind(@NonNull View view) {
        // For a tree inflated without this class. The view must be the root of
        // fragment_workmath02old.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentWorkmathOldBinding bind(@NonNull View view, @Nullable Object component) {
        // Gets the binding for this layout id and casts it to this class.
        return (FragmentWorkmathOldBinding) ViewDataBinding.bind(component, view, R.layout.fragment_workmath02old);

    }
}
