/*
 * Returns, on each get(), the value that the registry's entry holds at that moment, cast to
 * RegisteredComponent.
 */
package unnamed;

import java.util.function.Supplier;

public final class ComponentSupplier2 implements Supplier {
    public ComponentRegistry registry;

    @Override
    public final Object get() {
        return (RegisteredComponent) registry.entry.value;
    }
}
