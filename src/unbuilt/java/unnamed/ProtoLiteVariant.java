/*
 * Final MessageBuilder6 subclass whose only member forwards a GeneratedMessageLite to the
 * superclass constructor.
 */
package unnamed;

public final class ProtoLiteVariant extends MessageBuilder6 implements ProtoMessageOrBuilder {
    public ProtoLiteVariant(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
