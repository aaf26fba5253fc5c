/*
 * MessageBuilder6 that also implements ProtoMessageView, passing its message straight to the
 * parent constructor.
 */
package unnamed;

public final class MessageBuilder4 extends MessageBuilder6 implements ProtoMessageView {
    public MessageBuilder4(ProtoMessage message) {
        super(message);
    }
}
