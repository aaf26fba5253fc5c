/*
 * Wraps a dib instance by passing it to MessageBuilder6 and also declares the c2h interface.
 */
package unnamed;

public final class DibBackedView extends MessageBuilder6 implements c2h {
    public DibBackedView(dib instance) {
        super(instance);
    }
}
