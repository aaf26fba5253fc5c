/*
 * At class load, passes an array of six class objects to ElementCheck.checkElements and then turns
 * it into a static immutable list that keeps the same order.
 */
package unnamed;

public abstract class ReflectionRegistry {
    public static final IntList registry;

    static {
        boolean assertionsOff = ImmutableList3.$assertionsOff;
        Object[] types = {
                FirstRegisteredType.class, SecondRegisteredType.class, ThirdRegisteredType.class,
                StyleConverter.class, CommandContext.class, SixthRegisteredType.class
        };
        ElementCheck.checkElements(6, types);
        registry = ImmutableList3.fromArray(6, types);
    }
}
