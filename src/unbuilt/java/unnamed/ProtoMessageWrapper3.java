/*
 * Builder subclass that adds nothing beyond passing a message to MessageBuilder6.
 */
package unnamed;

public final class ProtoMessageWrapper3 extends MessageBuilder6 implements MessageLiteOrBuilder {
  public ProtoMessageWrapper3(GeneratedMessageLite generatedMessage) {
    super(generatedMessage);
  }
}
