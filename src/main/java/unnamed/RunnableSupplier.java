/*
 * Adapts a Runnable to a Supplier: each get runs the action, then returns the boxed integer 1.
 */
package unnamed;

import java.util.function.Supplier;

public final class RunnableSupplier implements Supplier {
    public Runnable action;

    @Override
    public final Object get() {
        this.action.run();
        return 1;
    }
}
