/*
 * Adds nothing to MessageBuilder6 except passing the given dib message to its constructor.
 */
package unnamed;

public final class ProtoWrapper7 extends MessageBuilder6 implements c2h {
    public ProtoWrapper7(dib message) {
        super(message);
    }
}
