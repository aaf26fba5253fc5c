/*
 * Builder-style class that passes the given default instance straight to MessageBuilder6 and adds
 * no behaviour of its own.
 */
package unnamed;

public final class MessageWrapper4 extends MessageBuilder6 implements c2h {
    public MessageWrapper4(dib defaultInstance) {
        super(defaultInstance);
    }
}
