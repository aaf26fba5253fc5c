/*
 * Restarts a view with an animation resource loaded through the view's context. The animation's
 * listener points at the nearest ancestor that is an AnimationContainer.
 */
package unnamed;

import android.view.View;
import android.view.ViewParent;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

public final class ShowAnimationAction implements AnimationAction {

    @Override
    public final void apply(AnimationTarget target) {
        View view = target.view;
        // Clearing first stops any running animation, so the new one starts from its beginning.
        view.clearAnimation();
        Animation animation = AnimationUtils.loadAnimation(view.getContext(), 2130837539);
        ScrollFadeAnimationListener listener = new ScrollFadeAnimationListener();

        // Find the nearest enclosing container, or null if there is none.
        ViewParent parent;
        for(parent = view.getParent(); parent != null && !(parent instanceof AnimationContainer); parent = parent.getParent()) {
        }

        // Casting null is allowed, so a view with no container still animates and the listener
        // simply holds null.
        listener.view = (AnimationContainer) parent;
        animation.setAnimationListener(listener);
        view.startAnimation(animation);
    }
}
