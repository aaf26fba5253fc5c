/*
 * A MessageBuilder6 for the given default instance, typed as c2h.
 */
package unnamed;

public final class ForwardingDelegate extends MessageBuilder6 implements c2h {
    public ForwardingDelegate(dib defaultInstance) {
        super(defaultInstance);
    }
}
