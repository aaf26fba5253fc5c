/*
 * Builder subclass that only passes its default message instance to MessageBuilder2.
 */
package unnamed;

public final class ProtoMessageFullBuilder extends MessageBuilder2 implements MessageOrBuilder {
    public ProtoMessageFullBuilder(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
