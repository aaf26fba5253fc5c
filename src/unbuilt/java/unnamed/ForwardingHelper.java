/*
 * A MessageBuilder6 for the given default instance, also typed as c2h.
 */
package unnamed;

public final class ForwardingHelper extends MessageBuilder6 implements c2h {
    public ForwardingHelper(dib defaultInstance) {
        super(defaultInstance);
    }
}
