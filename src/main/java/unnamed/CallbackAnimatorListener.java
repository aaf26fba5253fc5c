/*
 * Forwards one animator event to a callback, chosen by a mode byte: mode 0 reports the start and
 * mode 1 the end. Every other event goes to the adapter's empty defaults.
 */
package unnamed;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;

import org.chromium.base.Callback;

public final class CallbackAnimatorListener extends AnimatorListenerAdapter {
    public final byte mode;
    public final Callback callback;

    public CallbackAnimatorListener(Callback callback, byte mode) {
        this.mode = mode;
        this.callback = callback;
    }

    @Override
    public final void onAnimationStart(Animator animation) {
        // Any mode other than 0 leaves starts to the adapter, so a mode-1 listener ignores them.
        switch (mode) {
            case 0:
                callback.onResult(animation);
                return;
            default:
                super.onAnimationStart(animation);
                return;
        }
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        switch (mode) {
            case 1:
                callback.onResult(animation);
                return;
            default:
                super.onAnimationEnd(animation);
                return;
        }
    }
}
