/*
 * Message builder that only passes the default instance up to MessageBuilder6.
 */
package unnamed;

public final class ProtoMessageBuilder2 extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoMessageBuilder2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
