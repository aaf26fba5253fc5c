package unnamed;

/**
 * Ignores all four arguments and always returns the unit value.
 */
public final class NoOpFunction2 implements ValueCombiner {
    @Override
    public final Object combine(Object first, Object second, Object third, Object fourth) {
        return UnitValue.INSTANCE;
    }
}
