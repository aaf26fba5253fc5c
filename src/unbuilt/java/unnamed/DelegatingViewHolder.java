/*
 * Thin subclass that passes its message to MessageBuilder6 and adds no behavior of its own.
 */
package unnamed;

public final class DelegatingViewHolder
extends MessageBuilder6
implements c2h {
    public DelegatingViewHolder(dib message) {
        super(message);
    }
}
