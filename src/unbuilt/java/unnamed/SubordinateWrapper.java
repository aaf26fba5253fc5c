/*
 * Builds on a prototype message, adding nothing beyond the superclass constructor.
 */
package unnamed;

public final class SubordinateWrapper extends MessageBuilder6 implements MessageAccessor {
    public SubordinateWrapper(ProtoMessage prototype) {
        super(prototype);
    }
}
