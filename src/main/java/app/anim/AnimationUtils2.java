package app.anim;

import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.view.animation.LayoutAnimationController;

/**
 * 列表布局动画
 */
public class AnimationUtils2 {

    /**
     * Plays the layout animation (an anim resource with a layoutAnimation root) on the list's
     * children at its next layout.
     */
    public static void runLayoutAnimation(ViewGroup view, int animRes) {
        LayoutAnimationController controller = AnimationUtils.loadLayoutAnimation(view.getContext(), animRes);
        view.setLayoutAnimation(controller);
        view.scheduleLayoutAnimation();
    }
}
