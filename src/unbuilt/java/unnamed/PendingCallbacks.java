/*
 * Mutable holder for a completion runnable, a listener and a timer, with no behavior of its own.
 */
package unnamed;

public final class PendingCallbacks {

    public Runnable completionCallback;
    public CallbackListener listener;
    public CallbackTimer timer;
}
