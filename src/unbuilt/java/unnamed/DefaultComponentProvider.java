/*
 * Provider that returns a newly created DefaultComponent on every get call.
 */
package unnamed;

public final class DefaultComponentProvider implements Provider {
    @Override
    public final Object get() {
        return new DefaultComponent();
    }
}
