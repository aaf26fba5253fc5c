/*
 * Stateless shared int filter passing values whose IntUtil.getValue result is nonzero.
 */
package unnamed;

public final class NonZeroPredicate2 implements IntFilter{
    public static final IntFilter INSTANCE = new NonZeroPredicate2();

    @Override
    public final boolean test(int i) {
        return IntUtil.getValue(i) != 0;
    }
}
