/*
 * Gives typed access to the views of the fragment_schedule layout: four radio buttons, a
 * RadioGroup, a RecyclerView and three labels. The static inflate overloads build the view tree
 * and its binding, and bind wraps a tree that is already inflated. The overloads without a
 * component use the default component and delegate to the ones that take it, and those call the
 * data-binding library with this layout id.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.R;

/**
 * Has no root-layout field, so the root view is reached through getRoot().
 */
public abstract class FragmentScheduleBinding extends ViewDataBinding {
    @NonNull
    public final RadioButton firstRadio;
    @NonNull
    public final RadioButton fourthRadio;
    @NonNull
    public final TextView labelOne;
    @NonNull
    public final TextView labelThree;
    @NonNull
    public final TextView labelTwo;
    @NonNull
    public final RadioGroup radioGroup;
    @NonNull
    public final RecyclerView recyclerList;
    @NonNull
    public final RadioButton secondRadio;
    @NonNull
    public final RadioButton thirdRadio;

    /**
     * Views are stored by position: the four radio buttons, then the list, the group and the three
     * labels. Passing them in another order puts the wrong view in a field of the same type, for
     * example swapping firstRadio and secondRadio.
     */
    public FragmentScheduleBinding(Object obj, View view, int i, RadioButton radioButton, RadioButton radioButton2, RadioButton radioButton3, RadioButton radioButton4, RecyclerView recyclerView, RadioGroup radioGroup2, TextView textView, TextView textView2, TextView textView3) {
        // Forwards the component, the root and the count of observed fields to ViewDataBinding.
        super(obj, view, i);
        this.firstRadio = radioButton;
        this.secondRadio = radioButton2;
        this.thirdRadio = radioButton3;
        this.fourthRadio = radioButton4;
        this.recyclerList = recyclerView;
        this.radioGroup = radioGroup2;
        this.labelOne = textView;
        this.labelTwo = textView2;
        this.labelThree = textView3;
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater) {
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // attachToParent true adds the root to parent. With false, parent is used only to build
        // the root's layout params.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, parent, attachToParent, component);

    }

    @Deprecated
    @NonNull
    public static FragmentScheduleBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // With no parent, the root has no container layout params until it is added somewhere.
        return ViewDataBinding.inflateInternal(inflater, R.layout.fragment_schedule, null, false, component);
    }

    public static FragmentScheduleBinding bind(@NonNull View view) {
        // The view must be the root of fragment_schedule.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static FragmentScheduleBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding returned for this layout id is cast to this class.
        return (FragmentScheduleBinding) ViewDataBinding.bind(component, view, R.layout.fragment_schedule);

    }
}
