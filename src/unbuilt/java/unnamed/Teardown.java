/*
 * Releases a session and its related work only once, because finished stays true and later calls
 * return at once.
 */
package unnamed;

public final class Teardown {
    public TipsDelegate dispatcher;
    public boolean finished;
    public SessionHandle session;
    public boolean wasStarted;
    public ListModelAdapter scheduler;
    public PendingRequest request;
    public PendingQueue2 pendingQueue;
    public Runnable onDone;

    public final void release() {
        SessionHandle session = this.session;
        TipsDelegate dispatcher = this.dispatcher;
        if (!this.finished) {
            this.finished = true;
            // The request and session are released only if they were started, and wasStarted is
            // cleared so nothing tries again.
            if (this.wasStarted) {
                dispatcher.removeRequest(this.request);
                dispatcher.releaseSession(session, false, 0);
                this.wasStarted = false;
            }
            PendingQueue2 pendingQueue = this.pendingQueue;
            if (!pendingQueue.closed) {
                pendingQueue.closed = true;
                pendingQueue.entries.clear();
            }
            // session must be non-null even when it was not started; the scheduler is told next,
            // and onDone, which must be an AutofillIphRunnable, runs last.
            session.getClass();
            this.scheduler.onReleased();
            AutofillIphRunnable cb = (AutofillIphRunnable) this.onDone;
            cb.run();
        }
    }
}
