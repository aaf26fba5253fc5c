/*
 * Builder over a given message that adds nothing beyond ProtoBuilder.
 */
package unnamed;

public final class ProtoWrapper extends ProtoBuilder implements ProtoMessageView {
    public ProtoWrapper(ProtoMessage protoMessage) {
        super(protoMessage);
    }
}
