/*
 * Transfer function that clamps to the scale model's min and max range, applying the clamp either
 * after the forward transfer or before the inverse one.
 */
package unnamed;

public final class ClampedScaleTransform implements TransferFunction {

    public final byte direction;

    public ColorSpaceRef scaleModel;

    public ClampedScaleTransform(byte direction) {
        this.direction = direction;
    }

    @Override
    public final double transform(double input) {
        // Direction 0 means forward; any other value means inverse. scaleModel must be set first.
        if (this.direction != 0) {
            return this.scaleModel.inverseTransfer.transform(MathUtil.clamp(input, this.scaleModel.min, this.scaleModel.max));
        }
        return MathUtil.clamp(this.scaleModel.transfer.transform(input), this.scaleModel.min, this.scaleModel.max);
    }
}
