/*
 * Supplier that, when asked for a value, submits the stored request to the owner's delegate and
 * returns UnitValue.INSTANCE.
 */
package unnamed;

public final class DeferredRequest implements Supplier2 {
    public DelegatingHolder owner;
    public ValueConsumer request;

    @Override
    public final Object get() {
        DelegatingHolder owner = this.owner;
        ValueConsumer request = this.request;
        owner.delegate.submit(request);
        return UnitValue.INSTANCE;
    }
}
