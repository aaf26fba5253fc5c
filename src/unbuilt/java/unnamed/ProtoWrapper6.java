/*
 * MessageBuilder6 over a given dib instance that is also a c2h.
 */
package unnamed;

public final class ProtoWrapper6 extends MessageBuilder6 implements c2h {
    public ProtoWrapper6(dib instance) {
        super(instance);
    }
}
