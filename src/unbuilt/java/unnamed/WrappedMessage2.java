/*
 * Builder for a LiteMessage that only passes the message to MessageBuilder6.
 */
package unnamed;

public final class WrappedMessage2 extends MessageBuilder6 implements LiteMessageOrBuilder {
    public WrappedMessage2(LiteMessage message) {
        super(message);
    }
}
