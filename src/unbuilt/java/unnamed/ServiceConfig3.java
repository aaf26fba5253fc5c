/*
 * Plain mutable holder for a context, a config supplier, a helper and an enabled flag.
 */
package unnamed;

import android.content.Context;

import java.util.function.Supplier;

public final class ServiceConfig3 {
    public Context context;
    public Supplier configSupplier;
    public ItemList8 helper;
    public boolean enabled;
}
