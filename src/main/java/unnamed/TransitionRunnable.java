/*
 * Starts a 250 ms transition on its drawable, which must be assigned before run.
 */
package unnamed;

import android.graphics.drawable.TransitionDrawable;

public final class TransitionRunnable implements Runnable {
    public TransitionDrawable drawable;

    @Override
    public final void run() {
        drawable.startTransition(250);
    }
}
