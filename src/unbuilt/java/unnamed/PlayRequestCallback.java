/*
 * On a true result, builds a PlayRequestRunnable holding this callback, the session and autoPlay,
 * wraps it through HandlerOwner and runs it. A false result does nothing, and failures are only
 * logged.
 */
package unnamed;

public final class PlayRequestCallback implements ResultCallback6 {
    public boolean autoPlay;
    public ConnectionRequest session;
    public HandlerOwner dispatcher;

    @Override
    public final void onSuccess(Object obj) {
        if (((Boolean) obj).booleanValue()) {
            ConnectionRequest connectionRequest = session;
            boolean autoPlay = this.autoPlay;
            PlayRequestRunnable playRequestRunnable = new PlayRequestRunnable((byte) 0);
            playRequestRunnable.owner = this;
            playRequestRunnable.request = connectionRequest;
            playRequestRunnable.autoPlay = autoPlay;
            ((TaskWrapper) HandlerOwner.wrap(playRequestRunnable)).run();
        }
    }

    @Override
    public final void onFailure(Throwable th) {
        Logger2.logError("MediaSessionImpl", "Failed calling onPlayRequested", th);
    }
}
