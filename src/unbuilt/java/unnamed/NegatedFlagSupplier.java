/*
 * Supplies the inverse of one ProcessorConfig flag, chosen by mode: 0 negates enableFlagA, 1
 * negates enableFlagB, 2 negates enableFlagC, and any other value negates enableFlagD. flags must
 * be set before get is called.
 */
package unnamed;

import java.util.function.Supplier;

public final class NegatedFlagSupplier implements Supplier {
    public ProcessorConfig flags;
    public final byte mode;

    public NegatedFlagSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        switch (this.mode) {
            case 0:
                return Boolean.valueOf(!flags.enableFlagA);
            case 1:
                return Boolean.valueOf(!flags.enableFlagB);
            case 2:
                return Boolean.valueOf(!flags.enableFlagC);
        }
        return Boolean.valueOf(!flags.enableFlagD);
    }
}
