/*
 * Ends command logging on owner for key and target. accept passes the received object as the
 * Throwable, and run passes null. In each method both branches on mode make the same call, and all
 * three fields must be set before either method runs.
 */
package unnamed;

public final class CompletionHandler implements ResultConsumer3, Callback6 {
    public final byte mode;
    public CommandTimelineLogger owner;
    public Renderer key;
    public CountingCommandLogState target;

    public CompletionHandler(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object object) {
        if (mode != 0) {
            owner.endCommandLogging(key, target, (Throwable) object);
        } else {
            owner.endCommandLogging(key, target, (Throwable) object);
        }
    }

    @Override
    public final void run() {
        if (mode != 1) {
            owner.endCommandLogging(key, target, null);
        } else {
            owner.endCommandLogging(key, target, null);
        }
    }
}
