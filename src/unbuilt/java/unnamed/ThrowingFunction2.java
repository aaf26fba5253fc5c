/*
 * An ObjectFunction whose apply throws ClassCastException for every input.
 */
package unnamed;

public final class ThrowingFunction2 implements ObjectFunction {

    @Override
    public final Object apply(Object o) {
        throw new ClassCastException();
    }
}
