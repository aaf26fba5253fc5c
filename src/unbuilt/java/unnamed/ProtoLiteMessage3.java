package unnamed;

/**
 * A builder that only passes its default message instance to MessageBuilder6.
 */
public final class ProtoLiteMessage3 extends MessageBuilder6 implements MessageLiteOrBuilder {
    
    public ProtoLiteMessage3(GeneratedMessageLite defaultInstance) {
        super(defaultInstance);
    }
}
