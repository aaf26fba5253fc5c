/*
 * MessageBuilder6 subtype that only forwards its wrapped message to the superclass and adds
 * MessageAccessor.
 */
package unnamed;

public final class DelegatingBuilder extends MessageBuilder6 implements MessageAccessor{
    public DelegatingBuilder(ProtoMessage messageLite) {
        super(messageLite);
    }
}
