/*
 * Builder that starts from the given default instance and leaves all behavior to MessageBuilder6.
 */
package unnamed;

public final class MessageBuilderImpl extends MessageBuilder6 implements c2h {
    public MessageBuilderImpl(dib defaultInstance) {
        super(defaultInstance);
    }
}
