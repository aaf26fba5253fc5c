/*
 * Builder subclass that only passes its base instance on to MessageBuilder6.
 */
package unnamed;

public final class MessageBuilderImpl extends MessageBuilder6 implements c2h {
    public MessageBuilderImpl(dib baseInstance) {
        super(baseInstance);
    }
}
