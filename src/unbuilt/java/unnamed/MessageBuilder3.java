/*
 * Builder subtype that passes its default instance straight to MessageBuilder6.
 */
package unnamed;

public final class MessageBuilder3 extends MessageBuilder6 implements c2h {
    public MessageBuilder3(dib defaultInstance) {
        super(defaultInstance);
    }
}
