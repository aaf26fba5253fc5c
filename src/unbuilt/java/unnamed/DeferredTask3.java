/*
 * Runnable whose kind byte picks one of two jobs on a MainThreadDispatcher's listener: forwarding
 * a holder to the event handler, or sending a message once a lock is free.
 */
package unnamed;

public final class DeferredTask3 implements Runnable {
    public MainThreadDispatcher owner;
    public Object payload;
    public final byte kind;

    public DeferredTask3(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte kind = this.kind;
        MainThreadDispatcher owner = this.owner;
        Object payload = this.payload;
        // Any nonzero kind treats the payload as an EmptyMapHolder, while kind 0 treats it as a
        // Lock2.
        if (kind != 0) {
            EmptyMapHolder holder = (EmptyMapHolder) payload;
            ControllerHolder listener = owner.listener;
            String tag = AdConstants.TAG;
            listener.core.eventHandler.handle(holder);
        } else {
            // Waits until any holder of the lock has released it.
            synchronized ((Lock2) payload) {
            }
            ControllerHolder listener = owner.listener;
            String tag = AdConstants.TAG;
            Messenger2 messenger = listener.core.messenger;
            // Message code 1013 is sent to the wrapped session id only after the lock wait above
            // has finished.
            messenger.send(messenger.wrap(messenger.session.id), 1013, new Message2((byte) 0));
        }
    }
}
