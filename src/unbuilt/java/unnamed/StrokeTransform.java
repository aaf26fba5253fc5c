package unnamed;

import android.graphics.Matrix;

/**
 * Mutable transform state with time, matrix and scale; nothing is validated.
 */
public final class StrokeTransform implements TransformState {
    public long time;
    public Matrix matrix;
    public float scale;
}
