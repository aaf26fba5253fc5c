/*
 * Thin subclass of MessageBuilder6 that implements c2h and only forwards its dib argument to the
 * superclass constructor.
 */
package unnamed;

public final class BrowserWrapper extends MessageBuilder6 implements c2h {
    public BrowserWrapper(dib message) {
        super(message);
    }
}
