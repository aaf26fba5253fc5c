/*
 * Builder for a message type that passes its starting instance straight to MessageBuilder6.
 */
package unnamed;

public final class DataMessageBuilder extends MessageBuilder6 implements MessageLiteOrBuilder {
    public DataMessageBuilder(GeneratedMessageLite newInstance) {
        super(newInstance);
    }
}
