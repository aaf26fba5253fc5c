/*
 * Runnable that, when run, forwards the value held by source to listener, and does nothing if
 * source holds no HeldValue.
 */
package unnamed;

public final class CallbackRunner implements Runnable {
    public ListenerHolder source;
    public MessageHandler2 listener;

    @Override
    public final void run() {
        ListenerHolder listenerHolder = source;
        MessageHandler2 messageHandler2 = listener;
        HeldValue held = listenerHolder.held;
        if (held != null) {
            messageHandler2.onValue(held.value);
        }
    }
}
