/*
 * On animation end, removes the animation from the window's c0 and, when c0 is left empty, calls
 * setWillNotDraw(true) on d0.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.ui.base.WindowAndroid;

public final class WindowAnimationListener extends AnimatorListenerAdapter {
    public final WindowAndroid window;

    public WindowAnimationListener(WindowAndroid window) {
        this.window = window;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        // Detaching first keeps this listener off a restarted animator.
        animation.removeListener(this);
        WindowAndroid windowAndroid = this.window;
        windowAndroid.c0.remove(animation);
        if (windowAndroid.c0.isEmpty()) {
            windowAndroid.d0.setWillNotDraw(true);
        }
    }
}
