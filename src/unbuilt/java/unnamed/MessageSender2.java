/*
 * Sends an RpcRequest through a MessageSink. It copies the headers into a map, wraps the
 * ValueAcceptor in a response callback, and passes the URL string, body and map on; close does
 * nothing.
 */
package unnamed;

import java.util.HashMap;

public final class MessageSender2 implements AutoCloseable {
    public MessageSink messageSink;

    public final void sendMessage(RpcRequest rpcRequest, ValueAcceptor valueAcceptor) {
        HashMap map = new HashMap<>();
        ReadOnlyListIterator iterator = rpcRequest.headers.listIterator(0);
        while (iterator.hasNext()) {
            HttpHeader header = (HttpHeader) iterator.next();
            // HashMap.put overwrites, so when two headers share a name only the later value is
            // sent.
            map.put(header.name, header.value);
        }

        MessageResponseCallback messageResponseCallback = new MessageResponseCallback();
        messageResponseCallback.consumer = valueAcceptor;

        this.messageSink.send(rpcRequest.url.toString(), rpcRequest.body, map, messageResponseCallback);
    }

    @Override
    public final void close() {
    }
}
