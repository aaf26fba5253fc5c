/*
 * MessageBuilder6 subclass that only passes its message to the superclass constructor.
 */
package unnamed;

public final class ProtoWrapper5 extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoWrapper5(GeneratedMessageLite message) {
        super(message);
    }
}
