package unnamed;

/** Runnable that refreshes its target; both modes do the same. */
public final class ModeRunnable5 implements Runnable {
    public Supplier2 target;
    public final byte mode;

    public ModeRunnable5(byte b) {
        mode = b;
    }

    @Override
    public final void run() {
        Supplier2 target = this.target;
        // Both branches call refresh(), so mode does not change the behaviour.
        if (mode != 0) {
            target.refresh();
        } else {
            target.refresh();
        }
    }
}
