/*
 * Builder that only passes its ProtoMessage to the MessageBuilder6 constructor.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder6 implements ProtoMessageAccessor {
    public ProtoMessageBuilder(ProtoMessage message) {
        super(message);
    }
}
