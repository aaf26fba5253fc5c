/*
 * Sends listener requests over a Mojo message pipe. Each method wraps the listener in a
 * RequestMessage and sends it with a reply, using one message ordinal per operation, so the reply
 * reaches that listener. getState returns the connection holder inherited from the base.
 */
package unnamed;

import org.chromium.mojo.system.impl.CoreImpl;

public final class HandleRequester extends MojoHandleImpl implements TabCallbackRegistry {

    @Override
    public final void addListener(Callback4 listener) {
        // Requests that take no arguments send the shared default fixed-size params. Only the
        // keyed variants build a NameRequestMessage carrying the key or the key array.
        RequestMessage request = new RequestMessage(2, 2, (byte)2);
        request.callback = listener;
        // In every method the ordinal passed here matches the first RequestMessage argument: 0 for
        // a key list, 1 for remove, 2 for add and 3 for a single key.
        this.sendMessageWithReply(FixedSizeHolder.defaultInstance, 2, request);
    }

    @Override
    public final void addListenerForKey(String key, Callback4 listener) {
        NameRequestMessage params = new NameRequestMessage((byte)0);
        params.payload = key;
        RequestMessage request = new RequestMessage(3, 2, (byte)0);
        request.callback = listener;
        this.sendMessageWithReply(params, 3, request);
    }

    @Override
    public final void removeListener(Callback4 listener) {
        RequestMessage request = new RequestMessage(1, 2, (byte)3);
        request.callback = listener;
        this.sendMessageWithReply(FixedSizeHolder.defaultInstance, 1, request);
    }

    @Override
    public final Dispatcher4 getState() {
        return this.connectionHolder;
    }

    @Override
    public final void addListenerForKeys(String[] nameList, Callback4 listener) {
        NameRequestMessage params = new NameRequestMessage((byte)1);
        params.payload = nameList;
        RequestMessage request = new RequestMessage(0, 2, (byte)1);
        request.callback = listener;
        this.sendMessageWithReply(params, 0, request);
    }

    public HandleRequester(CoreImpl core, MojoDispatcher dispatcher) {
        super(core, dispatcher);
    }
}
