/*
 * A transfer function that returns every input unchanged; the mode byte is stored but apply never
 * reads it.
 */
package unnamed;

public final class IdentityFunction2 implements TransferFunction, DoubleTransform {
    public final byte mode;

    public IdentityFunction2(byte b) {
        this.mode = b;
    }

    @Override
    public final double apply(double d) {
        return d;
    }
}
