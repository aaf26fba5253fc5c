/*
 * Each get passes the stored context to ContextScopedFactory.create and returns the result.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier2 implements Supplier2 {
    public Context context;

    @Override
    public final Object get() {
        return ContextScopedFactory.create(this.context);
    }
}
