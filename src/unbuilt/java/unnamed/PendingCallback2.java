/*
 * Survey listener bound to one PendingOperation. onBegin clears the owner's pending callback and
 * the static current operation before running callback. onEnd completes the owner.
 */
package unnamed;

public final class PendingCallback2 implements SurveyListener {
    public PendingOperation owner;
    public Runnable callback;

    @Override
    public final void onBegin(Object value) {
        this.owner.pendingCallback = null;
        PendingOperation.current = null;
        this.callback.run();
    }

    @Override
    public final void onEnd(Object value) {
        this.owner.complete();
    }
}
