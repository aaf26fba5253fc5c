/*
 * Runnable that carries a mode byte fixed at construction and an owner assigned afterwards; run
 * reads from owner, so owner must be set first.
 */
package unnamed;

public final class ModeRunnable implements Runnable {
    public PlaybackListenerAdapter owner;
    public final byte mode;

    public ModeRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        PlaybackListenerAdapter owner = this.owner;
        if (mode != 0) {
            ReadAloudListener listener = owner.playbackListener;
        } else {
            ReadAloudListener listener = owner.playbackListener;
        }
    }
}
