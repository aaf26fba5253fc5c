/*
 * Protobuf-lite message builder wrapping a generated message, with no added behavior.
 */
package unnamed;

public final class ProtoMessageV1 extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoMessageV1(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
