/*
 * Returns the delegate's value, cast to ShareViewModel on every get.
 */
package unnamed;

public final class CastingProvider implements ayl {
    public ayl delegate;

    @Override
    public final Object get() {
        return (ShareViewModel) this.delegate.get();
    }
}
