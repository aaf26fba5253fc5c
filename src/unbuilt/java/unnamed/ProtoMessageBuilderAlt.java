/*
 * Message builder that only passes the default instance up to MessageBuilder6.
 */
package unnamed;

public final class ProtoMessageBuilderAlt extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoMessageBuilderAlt(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
