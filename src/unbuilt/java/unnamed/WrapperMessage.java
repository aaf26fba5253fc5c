package unnamed;

/**
 * Builder over a WrappedMessage. All behaviour comes from MessageBuilder6.
 */
public final class WrapperMessage extends MessageBuilder6 implements WrapperMessageOrBuilder {
    /**
     * Creates a builder wrapping the given message.
     */
    public WrapperMessage(WrappedMessage message) {
        super(message);
    }
}
