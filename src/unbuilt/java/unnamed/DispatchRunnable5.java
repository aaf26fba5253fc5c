package unnamed;

public final class DispatchRunnable5 implements Runnable {
    public final byte mode;
    public DispatchTarget target;

    public DispatchRunnable5(byte id) {
        mode = id;
    }

    @Override
    public final void run() {
        // If target was never set, getClass throws NullPointerException in either mode.
        DispatchTarget t = target;

        // Both modes only require a target to be set.
        if (mode != 0) {
            t.getClass();
        } else {
            t.getClass();
        }
    }
}
