package unnamed;

/**
 * Runs 500 ms after a session stopped on an unlocked screen: the session did not resume, so its
 * notification goes.
 */
public final class PlaybackResumeTask implements Runnable {
    public MediaMetadata2 controller;

    @Override
    public final void run() {
        controller.pendingTask = null;
        controller.hideNotification();
    }
}
