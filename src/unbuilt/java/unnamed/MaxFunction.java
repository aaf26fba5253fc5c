/*
 * Function object returning the larger of two ints. Each argument is converted with
 * Number.intValue, so 3.9 and 3 give max(3, 3) = 3.
 */
package unnamed;

public final class MaxFunction extends FunctionBase implements Function2 {
    /**
     * The constructor arguments describe this shared instance as the two-argument MathUtils.max
     * with signature max(II)I.
     */
    public static final MaxFunction INSTANCE = new MaxFunction(2, MathUtils.class, "max", "max(II)I", 1);

    public MaxFunction(int arity, Class owner, String name, String signature, int flags) {
        super(arity, owner, name, signature, flags);
    }

    @Override
    public final Object invoke(Object a, Object b) {
        return Math.max(((Number) a).intValue(), ((Number) b).intValue());
    }
}
