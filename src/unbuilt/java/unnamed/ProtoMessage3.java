/*
 * Builder with no setters of its own; it only passes the given message up to MessageBuilder6.
 */
package unnamed;

public final class ProtoMessage3 extends MessageBuilder6 implements LiteMessageOrBuilder {
    public ProtoMessage3(LiteMessage liteMessage) {
        super(liteMessage);
    }
}
