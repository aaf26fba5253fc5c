package unnamed;

/**
 * Adds only the LiteMessageAccessor interface; the superclass wraps the message.
 */
public final class LiteMessageBuilder
extends MessageBuilder6
implements LiteMessageAccessor {
    public LiteMessageBuilder(LiteMessage message) {
        super(message);
    }
}
