/*
 * Builder for ProtoMessage that passes the default instance straight to MessageBuilder2.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder2 implements ProtoMessageView {
    public ProtoMessageBuilder(ProtoMessage defaultInstance) {
        super(defaultInstance);
    }
}
