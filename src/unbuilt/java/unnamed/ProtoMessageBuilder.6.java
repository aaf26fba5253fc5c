/*
 * Builder whose constructor only passes the message's default instance to MessageBuilder6.
 */
package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder6
        implements MessageLiteOrBuilder {
    public ProtoMessageBuilder(final GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
