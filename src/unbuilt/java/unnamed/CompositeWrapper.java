/*
 * Passes the message to MessageBuilder6 and adds the c2h interface, with no members of its own.
 */
package unnamed;

public final class CompositeWrapper extends MessageBuilder6 implements c2h {

    public CompositeWrapper(dib message) {
        super(message);
    }

}
