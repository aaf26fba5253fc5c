/*
 * Supplier that passes item to the owner's callback and returns Unit, so the call yields a value.
 */
package unnamed;

public final class AddSourceTask implements Supplier2 {
    public DrawNodeElement owner;
    public ProviderAdapter2 item;

    @Override
    public final Object get() {
        final DrawNodeElement owner = this.owner;
        final ProviderAdapter2 item = this.item;
        owner.callback.accept(item);
        return UnitValue.INSTANCE;
    }
}
