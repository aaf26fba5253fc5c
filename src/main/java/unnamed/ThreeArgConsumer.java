/*
 * Functional interface that takes three untyped arguments and returns nothing.
 */
package unnamed;

public interface ThreeArgConsumer
{
    void accept(final Object p0, final Object p1, final Object p2);
}
