/*
 * A MessageBuilder2 subclass for a given LiteMessage that adds only the MessageAccessor type.
 */
package unnamed;

public final class NestedBuilder extends MessageBuilder2 implements MessageAccessor {
    public NestedBuilder(LiteMessage m) {
        super(m);
    }
}
