package unnamed;

/**
 * Runnable that dispatches one of two events to its target, chosen by a fixed mode.
 */
public final class ModeRunnable6 implements Runnable {
    /** Event selector: non-zero dispatches 5, zero dispatches 6. */
    public final byte mode;
    /** Target that receives the event. */
    public Callback4 target;

    public ModeRunnable6(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        // target must be assigned before run; a null target throws NullPointerException at
        // dispatch.
        Callback4 callback = target;
        if (mode != 0) {
            // A new empty argument array is built on every run. Receivers never get arguments left
            // over from an earlier dispatch.
            callback.dispatch(5, new EventArgument[0]);
        } else {
            callback.dispatch(6, new EventArgument[0]);
        }
    }
}
