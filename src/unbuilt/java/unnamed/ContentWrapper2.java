/*
 * Message wrapper that passes its ProtoMessage to the MessageBuilder6 constructor and adds no
 * behaviour of its own.
 */
package unnamed;

public final class ContentWrapper2 extends MessageBuilder6 implements MessageAccessor {
    public ContentWrapper2(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
