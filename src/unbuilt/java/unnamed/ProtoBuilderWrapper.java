/*
 * A message builder over a given GeneratedMessageLite, adding nothing beyond the MessageBuilder6
 * behaviour it inherits.
 */
package unnamed;

public final class ProtoBuilderWrapper extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoBuilderWrapper(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
