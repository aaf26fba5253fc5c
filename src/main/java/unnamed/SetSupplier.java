/*
 * Supplies its values set as is on each get, including null if it was never set.
 */
package unnamed;

import java.util.Set;

public final class SetSupplier implements ValueSupplier2 {
    public Set values;

    @Override
    public final Object get() {
        return this.values;
    }
}
