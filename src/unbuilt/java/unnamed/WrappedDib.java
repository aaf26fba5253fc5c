/*
 * Passes the given dib message to MessageBuilder6 and types the result as a c2h.
 */
package unnamed;

public final class WrappedDib extends MessageBuilder6 implements c2h {
    public WrappedDib(dib message) {
        super(message);
    }
}
