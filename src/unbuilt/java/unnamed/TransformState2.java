/*
 * Plain holder for a Matrix, an untyped payload and the StrokeId that owns them.
 */
package unnamed;

import android.graphics.Matrix;

public final class TransformState2 {
    public Matrix matrix;
    public Object payload;
    public StrokeId owner;
}
