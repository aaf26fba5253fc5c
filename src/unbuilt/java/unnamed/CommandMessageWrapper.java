/*
 * Wraps a message of type dib by handing it to the xhb superclass.
 */
package unnamed;

public final class CommandMessageWrapper extends xhb implements c2h {
    public CommandMessageWrapper(dib message) {
        super(message);
    }
}
