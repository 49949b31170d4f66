/*
 * Gives typed access to the views of the desktop-shortcut guide screen
 * (activity_desktop_shortcut_guide). It exposes the root, a header background view, a top bar with
 * a back image, and a bottom area with an open text. The static inflate overloads collapse to
 * ViewDataBinding.inflateInternal for this layout, and the bind overloads go to the base-class
 * bind with the same id. The constructor stores six views, and DesktopShortcutGuideBindingImpl
 * builds the instance, adding one more view that only it holds.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

/**
 * 桌面快捷方式说明页面ViewBinding
 */
public abstract class DesktopShortcutGuideBinding extends ViewDataBinding {

    /**
     * Back image inside the top bar; the implementation takes it from bindings slot 4.
     */
    @NonNull
    public final android.widget.ImageView backImage;
    @NonNull
    public final android.widget.LinearLayout bottomLayout;
    @NonNull
    public final android.widget.RelativeLayout rootLayout;
    @NonNull
    public final android.widget.RelativeLayout topLayout;
    @NonNull
    public final android.widget.TextView openText;
    /**
     * Typed as a plain View because the header background only needs a view, with no
     * widget-specific methods.
     */
    @NonNull
    public final android.view.View headerBackground;

    /**
     * The parameter order (root, back image, bottom layout, top layout, open text, header
     * background) differs from the field order. DesktopShortcutGuideBindingImpl passes its array
     * slots in this order, so the two must change together.
     */
    public DesktopShortcutGuideBinding(Object _bindingComponent, View _root, int _localFieldCount,
            android.widget.RelativeLayout rootLayout,
            android.widget.ImageView backImage,
            android.widget.LinearLayout bottomLayout,
            android.widget.RelativeLayout topLayout,
            android.widget.TextView openText,
            android.view.View headerBackground) {
        super(_bindingComponent, _root, _localFieldCount);
        this.rootLayout = rootLayout;
        this.backImage = backImage;
        this.bottomLayout = bottomLayout;
        this.topLayout = topLayout;
        this.openText = openText;
        this.headerBackground = headerBackground;
    }

    @NonNull
    public static DesktopShortcutGuideBinding inflate(@NonNull LayoutInflater inflater) {
        // Uses the default binding component and delegates to the detached-inflate overload.
        return inflate(inflater, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @NonNull
    public static DesktopShortcutGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // Adds the default binding component and forwards to the four-argument overload.
        return inflate(inflater, root, attachToRoot, androidx.databinding.DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    @NonNull
    public static DesktopShortcutGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object bindingComponent) {
        // Inflates the guide layout, attaching to root only when attachToRoot is true, and casts
        // the base-class result.
        return (DesktopShortcutGuideBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_desktop_shortcut_guide, root, attachToRoot, bindingComponent);
    }

    @Deprecated
    @NonNull
    public static DesktopShortcutGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable Object bindingComponent) {
        // Inflates with no parent and no attach, so the returned root is not yet in any hierarchy.
        return (DesktopShortcutGuideBinding)ViewDataBinding.inflateInternal(inflater, com.renrebex.time.AppResources.LayoutRes.activity_desktop_shortcut_guide, null, false, bindingComponent);
    }

    public static DesktopShortcutGuideBinding bind(@NonNull android.view.View view) {
        // Binds an existing guide view with the default component.
        return bind(view, DataBindingUtil.getDefaultComponent());
    }

    @Deprecated
    public static DesktopShortcutGuideBinding bind(@NonNull android.view.View view, @Nullable Object bindingComponent) {
        // Asks the base class for the binding for the view under the guide layout id and casts it
        // to this type.
        return (DesktopShortcutGuideBinding)bind(bindingComponent, view, com.renrebex.time.AppResources.LayoutRes.activity_desktop_shortcut_guide);
    }
}
