/*
 * Final MessageBuilder6 subclass whose only member forwards a GeneratedMessageLite to the
 * superclass constructor.
 */
package unnamed;

public final class ProtoLiteBase extends MessageBuilder6 implements ProtoMessageOrBuilder {
    public ProtoLiteBase(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
