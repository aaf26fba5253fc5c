/*
 * Builder subclass that adds nothing beyond passing a default message instance to MessageBuilder6.
 */
package unnamed;

public final class MessageWrapper2 extends MessageBuilder6 implements MessageLiteOrBuilder {
    public MessageWrapper2(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }

}
