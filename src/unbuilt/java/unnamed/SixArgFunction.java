/*
 * Callable interface taking six untyped arguments and returning an untyped result.
 */
package unnamed;

public interface SixArgFunction extends ArgsFunction {
    Object invoke(Object obj, Object obj2, Object obj3, Object obj4, Object obj5, Object obj6);
}
