/*
 * Builder subclass whose constructor only hands the default instance to MessageBuilder2.
 */
package unnamed;

public final class ProtoMessageLiteBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public ProtoMessageLiteBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
