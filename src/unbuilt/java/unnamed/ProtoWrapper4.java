package unnamed;

public final class ProtoWrapper4 extends MessageBuilder6 implements c2h {
    /**
     * Same shape as ProtoMessageBuilder; only the type differs.
     */
    public ProtoWrapper4(dib defaultInstance) {
        super(defaultInstance);
    }
}
