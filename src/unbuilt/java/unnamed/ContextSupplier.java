/*
 * Supplier that looks up SharedInstanceHolder3's instance for the stored context on each get call.
 */
package unnamed;

import android.content.Context;

public final class ContextSupplier implements hwq {

    public Context context;

    @Override
    public final Object get() {
        return SharedInstanceHolder3.getInstance(this.context);
    }
}
