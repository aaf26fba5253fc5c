/*
 * Thin subclass that hands a message to MessageBuilder6 and adds only the ProtoMessageOrBuilder
 * marker.
 */
package unnamed;

public final class ProtoWrapper8 extends MessageBuilder6 implements ProtoMessageOrBuilder {
    public ProtoWrapper8(ProtoMessage message) {
        super(message);
    }
}
