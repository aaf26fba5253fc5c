/*
 * Builder that only passes its message to MessageBuilder6.
 */
package unnamed;

public final class ProtoBuilder3 extends MessageBuilder6 implements c2h {
    public ProtoBuilder3(dib message) {
        super(message);
    }
}
