/*
 * Two-argument function that casts both arguments to IntPair6 and returns the unit value.
 */
package unnamed;

public final class NoOpFunction3 implements Function2 {
    @Override
    public final Object invoke(Object object0, Object object1) {
        IntPair6 first = (IntPair6)object0;
        IntPair6 second = (IntPair6)object1;
        return UnitValue.INSTANCE;
    }
}
