/*
 * Builder type for a lite protobuf message; all of its behaviour comes from MessageBuilder6.
 */
package unnamed;

public final class CommandLiteBuilder extends MessageBuilder6 implements MessageLiteOrBuilder {
    public CommandLiteBuilder(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
