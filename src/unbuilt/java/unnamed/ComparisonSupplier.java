/*
 * Supplies a boxed boolean from the source scroll state: mode 0 asks whether index is below
 * maxIndex, and any other mode whether index is above 0.
 */
package unnamed;

public final class ComparisonSupplier implements Supplier2 {
    public final byte mode;
    public ScrollState5 source;

    public ComparisonSupplier(byte mode) {
        this.mode = mode;
    }

    @Override
    public final Object get() {
        boolean z;
        switch (this.mode) {
            case 0:
                // E.g. index 3 with maxIndex 5 gives true, while index 5 gives false.
                z = source.index.getIntValue() < source.maxIndex.getIntValue();
                return z;
            default:
                z = source.index.getIntValue() > 0;
                return z;
        }
    }
}
