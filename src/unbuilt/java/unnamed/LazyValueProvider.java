/*
 * Ignores the context and returns lazyValue.getValue() on each get call.
 */
package unnamed;

public final class LazyValueProvider implements ContextValue {
    public LazyValue lazyValue;

    @Override
    public final Object get(ValueContext context) {
        return this.lazyValue.getValue();
    }
}
