/*
 * MessageBuilder6 over a given LiteMessage that is also a MessageView.
 */
package unnamed;

public final class ProtoBuilderBase extends MessageBuilder6 implements MessageView {
    public ProtoBuilderBase(LiteMessage message) {
        super(message);
    }
}
