/*
 * Plain data holder for bounds, a Matrix, a timestamp and a target.
 */
package unnamed;

import android.graphics.Matrix;

public final class GestureTransform {
    public GestureBounds bounds;
    public Matrix matrix;
    public long timestamp;
    public CallbackNoOp target;
}
