/*
 * Names seven binary operations, ids 0 to 6, each of which registers itself in the shared VALUES
 * cache when the static block constructs it.
 */
package unnamed;

public final class BinaryOp {
    public static final ConverterCache VALUES = new ConverterCache();
    public final String name;

    static {
        new BinaryOp(0, "PRODUCT");
        new BinaryOp(1, "SUM");
        new BinaryOp(2, "MIN");
        new BinaryOp(3, "MAX");
        new BinaryOp(4, "AND_THEN");
        new BinaryOp(5, "OR_ELSE");
        new BinaryOp(6, "XOR_ELSE");
    }

    public BinaryOp(int i, String name) {
        this.name = name;
        ConverterCache converterCache = VALUES;
        // Ids must be unique; reusing one fails the constructor, and throw null ends that path
        // even if the helper returns.
        if (!converterCache.containsKey(i)) {
            converterCache.put(i, this);
        } else {
            ExceptionThrowers.throwIllegalStateWithPeriod(i, "Duplicate BinaryOp value: ");
            throw null;
        }
    }

    @Override
    public final String toString() {
        return "BinaryOp.".concat(name);
    }
}
