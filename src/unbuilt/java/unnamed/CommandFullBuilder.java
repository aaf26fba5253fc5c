/*
 * Builder type for a lite protobuf message; all of its behaviour comes from MessageBuilder6.
 */
package unnamed;

public final class CommandFullBuilder extends MessageBuilder6 implements MessageLiteOrBuilder {
    public CommandFullBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
