/*
 * Clears the owner's pending animation when run, marking it no longer running, and does nothing if
 * none is pending.
 */
package unnamed;

public final class DismissTaskRunnable implements Runnable {
    public AnimationHandler owner;

    @Override
    public final void run() {
        AnimationHandler animationHandler = owner;
        PendingAnimation pendingAnimation = animationHandler.pendingAnimation;
        if (pendingAnimation != null) {
            pendingAnimation.running = false;
            animationHandler.pendingAnimation = null;
        }
    }
}
