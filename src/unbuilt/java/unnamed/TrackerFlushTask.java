package unnamed;

// Runnable that dispatches action 1028 and then flushes the presenter's tracker.
public final class TrackerFlushTask implements Runnable {
    public Messenger2 presenter;

    @Override
    public final void run() {
        Messenger2 presenter = this.presenter;
        presenter.dispatch(presenter.currentState(), 1028, new ModeAction((byte) 12));
        presenter.tracker.flush();
    }
}
