/*
 * Wraps a BaseMessage through its builder superclass and declares nothing beyond this constructor.
 */
package unnamed;

public final class ListItemAdapterBase extends MessageBuilder6 implements MessageAccessor {
    public ListItemAdapterBase(BaseMessage baseMessage) {
        super(baseMessage);
    }
}
