/*
 * Message builder that only forwards a ProtoMessage to its superclass constructor.
 */
package unnamed;

public final class ContextHolder4 extends MessageBuilder6 implements MessageAccessor {
    public ContextHolder4(ProtoMessage message) {
        super(message);
    }
}
