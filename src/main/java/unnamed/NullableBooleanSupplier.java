/*
 * Supplier that turns a stored byte code into a three-state Boolean: 1 gives TRUE, 0 gives null,
 * and any other value gives FALSE.
 */
package unnamed;

import java.util.function.Supplier;

public final class NullableBooleanSupplier implements Supplier
{
    /**
     * Fixed at construction. For example, both -1 and 2 give FALSE.
     */
    public final byte value;
    
    public NullableBooleanSupplier(final byte value) {
        this.value = value;
    }
    
    @Override
    public final Object get() {
        Boolean b = null;
        switch (this.value) {
            default: {
                b = Boolean.FALSE;
                break;
            }
            case 1: {
                b = Boolean.TRUE;
                break;
            }
            case 0: {
                b = null;
                break;
            }
        }
        return b;
    }
}
