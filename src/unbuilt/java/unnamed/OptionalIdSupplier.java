/*
 * Supplies a new Optional wrapping the fixed integer 2370 on each call.
 */
package unnamed;

import java.util.Optional;

public final class OptionalIdSupplier implements Provider {
    @Override
    public final Object get() {
        return Optional.of(Integer.valueOf(2370));
    }
}
