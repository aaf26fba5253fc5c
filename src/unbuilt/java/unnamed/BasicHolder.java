/*
 * BaseHolder4 subclass that only passes its HolderSpec to the superclass constructor.
 */
package unnamed;

public final class BasicHolder extends BaseHolder4 {
    public BasicHolder(HolderSpec descriptor) {
        super(descriptor);
    }
}
