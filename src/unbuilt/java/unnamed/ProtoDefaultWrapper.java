/*
 * Builder subclass that only forwards its default message to MessageBuilder6.
 */
package unnamed;

public final class ProtoDefaultWrapper extends MessageBuilder6
        implements MessageLiteOrBuilder {
    public ProtoDefaultWrapper(GeneratedMessageLite defaultMessage) {
        super(defaultMessage);
    }
}
