/*
 * Mutable holder pairing a Consumer with an AdlMessage target and an enabled flag.
 */
package unnamed;

import java.util.function.Consumer;

public final class ConsumerHolder {
    public Consumer consumer;
    public AdlMessage target;
    public boolean enabled;
}
