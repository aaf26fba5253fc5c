/*
 * Fetches a fresh value from the delegate on every call and returns it wrapped in a new
 * ByteArrayOptional.
 */
package unnamed;

public final class WrappingSupplier
        implements InstanceProvider {
    public InstanceProvider delegate;

    @Override
    public final Object get() {
        InstanceProvider provider = delegate;
        Object value = provider.get();
        return new ByteArrayOptional(value);
    }
}
