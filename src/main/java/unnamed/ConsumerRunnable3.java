/*
 * Passes a stored int to the consumer held by a CallbackState2 when run, so one accept call can be
 * deferred.
 */
package unnamed;

public final class ConsumerRunnable3 implements Runnable {
    public CallbackState2 consumerHolder;
    public int value;

    @Override
    public final void run() {
        CallbackState2 state = this.consumerHolder;
        int value = this.value;
        state.consumer.accept(value);
    }
}
