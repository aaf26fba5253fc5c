/*
 * Plain mutable holder: an enabled flag, start and end times, two strings, and a value supplier.
 */
package unnamed;

import java.util.function.Supplier;

public final class LazyValueItem {
    public boolean enabled;
    public long startTime;
    public long endTime;
    public String summary;
    public String name;
    public Supplier valueSupplier;
}
