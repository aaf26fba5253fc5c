/*
 * Concrete builder that hands the given default instance to MessageBuilder6 and adds the c2h
 * interface.
 */
package unnamed;

public final class MessageBuilderImpl
        extends MessageBuilder6
        implements c2h {

    public MessageBuilderImpl(dib defaultInstance) {
        super(defaultInstance);
    }
}
