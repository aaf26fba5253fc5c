/*
 * Builder over a prototype ProtoMessage, handed straight to MessageBuilder6.
 */
package unnamed;

public final class ContentViewDelegate extends MessageBuilder6 implements ProtoMessageOrBuilder {

    public ContentViewDelegate(ProtoMessage prototypeInstance) {
        super(prototypeInstance);
    }
}
