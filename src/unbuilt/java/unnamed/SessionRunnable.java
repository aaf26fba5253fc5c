package unnamed;

/**
 * @class SessionRunnable
 * @brief Runnable that dispatches event 5 or 6 to its target, depending on its action.
 */
public final class SessionRunnable implements Runnable {
    public final byte action;
    public Callback4 target;

    public SessionRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        // Any nonzero action dispatches 5 and zero dispatches 6, each with a new empty argument
        // array.
        if (this.action != 0) {
            this.target.dispatch(5, new EventArgument[0]);
        } else {
            this.target.dispatch(6, new EventArgument[0]);
        }
    }
}
