/*
 * Single shared policy that treats two values as equivalent when Intrinsics.areEqual says so,
 * which also holds for two nulls.
 */
package unnamed;

public final class StructuralEqualityPolicy implements ValueSink
{
    public static final StructuralEqualityPolicy INSTANCE;
    
    static {
        INSTANCE = new StructuralEqualityPolicy();
    }
    
    @Override
    public final boolean equivalent(final Object a, final Object o) {
        return Intrinsics.areEqual(a, o);
    }
    
    @Override
    public final String toString() {
        return "StructuralEqualityPolicy";
    }
}
