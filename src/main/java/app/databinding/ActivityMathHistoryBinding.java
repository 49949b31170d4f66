/*
 * Gives typed access to the seven views of the activity_math_history layout: a root
 * RelativeLayout, a back button, a clear area, a RecyclerView for history entries, a top bar, a
 * tip text and a title. The static inflate overloads create the tree and its binding, and bind
 * wraps an existing tree. The overloads without a component supply the default component and
 * delegate to the forms that take one.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.renrebex.time.R;

public abstract class ActivityMathHistoryBinding extends ViewDataBinding {
    @NonNull
    public final ImageView backButton;
    @NonNull
    public final LinearLayout clearLayout;
    @NonNull
    public final RecyclerView historyList;
    @NonNull
    public final RelativeLayout rootLayout;
    @NonNull
    public final RelativeLayout topBar;
    @NonNull
    public final TextView tipText;
    @NonNull
    public final TextView titleText;

    /**
     * Arguments arrive with the root first, then in a fixed positional order.
     * ActivityMathHistoryBindingImpl fills them from a bindings array, so bindings[3] becomes
     * backButton.
     */
    public ActivityMathHistoryBinding(Object obj, View view, int i, RelativeLayout relativeLayout, ImageView imageView, LinearLayout linearLayout, RecyclerView recyclerView, RelativeLayout relativeLayout2, TextView textView, TextView textView2) {
        super(obj, view, i);
        this.rootLayout = relativeLayout;
        this.backButton = imageView;
        this.clearLayout = linearLayout;
        this.historyList = recyclerView;
        this.topBar = relativeLayout2;
        this.tipText = textView;
        this.titleText = textView2;
    }

    @NonNull
    public static ActivityMathHistoryBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates with no parent, using the default component.
        return inflate(inflater, DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static ActivityMathHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent) {
        return inflate(inflater, parent, attachToParent, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static ActivityMathHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup parent, boolean attachToParent, @Nullable Object component) {
        // Every parent-aware inflate ends here. attachToParent true adds the root to parent, as
        // LayoutInflater would.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_math_history, parent, attachToParent, component);

    }

    @Deprecated
    @NonNull
    public static ActivityMathHistoryBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object component) {
        // Passes a null parent, so attachToParent is always false on this path.
        return ViewDataBinding.inflateInternal(inflater, R.layout.activity_math_history, null, false, component);
    }

    public static ActivityMathHistoryBinding bind(@NonNull View view) {
        // The view must be the root of activity_math_history.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static ActivityMathHistoryBinding bind(@NonNull View view, @Nullable Object component) {
        // The binding found for this layout id is cast to this class.
        return (ActivityMathHistoryBinding) ViewDataBinding.bind(component, view, R.layout.activity_math_history);

    }
}
