/*
 * Builder that passes either message type straight to the MessageBuilder6 constructor and adds no
 * behavior.
 */
package unnamed;

public final class LiteMessageBuilder extends MessageBuilder6 implements c2h, LiteMessageAccessor {
    public LiteMessageBuilder(dib message) {
        super(message);
    }

    public LiteMessageBuilder(LiteMessage message) {
        super(message);
    }
}
