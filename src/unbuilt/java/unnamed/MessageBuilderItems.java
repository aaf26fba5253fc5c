/*
 * Builder that puts items, keyed by an int type, into the pendingState map of a
 * ProfileSyncMessage.
 */
package unnamed;

public final class MessageBuilderItems extends MessageBuilder6 implements c2h {
    public MessageBuilderItems(dib baseInstance) {
        super(baseInstance);
    }

    public final void putItem(int type, ItemHolder4 item) {
        ensureMutable();

        ProfileSyncMessage message = (ProfileSyncMessage) instance;
        ImmutableBytesMap map;
        // A map that is not mutable is first replaced with a mutable copy, so the put never writes
        // into an immutable map.
        if (message.pendingState.mutable) {
            map = message.pendingState;
        } else {
            map = message.pendingState.mutableCopy();
            message.pendingState = map;
        }

        map.put(type, item);
    }
}
