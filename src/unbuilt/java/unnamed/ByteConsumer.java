/*
 * Forwards its stored byte as a progress dispatch to each ListenerBroadcaster passed in.
 */
package unnamed;

import java.util.function.Consumer;

public final class ByteConsumer implements Consumer {
    public byte value;

    @Override
    public final void accept(Object target) {
        byte v = this.value;
        ((ListenerBroadcaster) target).dispatchProgress(v);
    }
}
