/*
 * Builder bound to a DerivedMessageLite instance, which the constructor passes straight to
 * MessageBuilder6.
 */
package unnamed;

/**
 * Builder for {@link DerivedMessageLite}
 */
public final class DerivedMessageBuilder
        extends MessageBuilder6
        implements c2h {
    public DerivedMessageBuilder(DerivedMessageLite instance) {
        super(instance);
    }
}
