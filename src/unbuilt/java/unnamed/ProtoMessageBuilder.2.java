package unnamed;

public final class ProtoMessageBuilder extends MessageBuilder6 implements c2h {
    /**
     * Adds nothing to MessageBuilder6 beyond declaring c2h.
     */
    public ProtoMessageBuilder(dib defaultInstance) {
        super(defaultInstance);
    }
}
