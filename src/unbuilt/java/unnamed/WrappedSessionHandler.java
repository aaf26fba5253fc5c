/*
 * Subclass of xhb that implements c2h and passes its dib argument on to the superclass
 * constructor.
 */
package unnamed;

public final class WrappedSessionHandler extends xhb implements c2h {
    public WrappedSessionHandler(dib message) {
        super(message);
    }
}
