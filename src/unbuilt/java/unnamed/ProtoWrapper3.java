package unnamed;

/** Builder over a {@link GeneratedMessageLite} message. */
public final class ProtoWrapper3 extends MessageBuilder6 implements MessageLiteOrBuilder {
    public ProtoWrapper3(GeneratedMessageLite message) {
        super(message);
    }
}
