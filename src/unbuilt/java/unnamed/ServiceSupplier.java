/*
 * ValueProvider that calls SessionFactory4.createAlternate on every get and returns its result.
 */
package unnamed;

public final class ServiceSupplier implements ValueProvider {
    @Override
    public final Object get() {
        return SessionFactory4.createAlternate();
    }
}
