/*
 * MessageBuilder6 subclass that only forwards the message it is given to the base constructor.
 */
package unnamed;

public final class ProtoBuilder8 extends MessageBuilder6 implements MessageLiteOrBuilder
{
    public ProtoBuilder8(GeneratedMessageLite generatedMessageLite) {
        super(generatedMessageLite);
    }
}
