/*
 * Protobuf-lite message builder wrapping a generated message, with no added behavior.
 */
package unnamed;

public final class ProtoMessageV2 extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoMessageV2(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
