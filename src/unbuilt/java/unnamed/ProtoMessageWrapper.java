package unnamed;

/**
 * A MessageBuilder6 subclass that passes its instance straight to the superclass and adds only
 * c2h.
 */
public final class ProtoMessageWrapper extends MessageBuilder6 implements c2h {
    public ProtoMessageWrapper(dib instance) {
        super(instance);
    }
}
