/*
 * Transforms a point by a Matrix through a two-element float array and returns a new PointF, never
 * writing to the input point.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.PointF;

public abstract class PointMapper {
    public static final PointF mapPoint(PointF point, Matrix matrix) {
        float[] floats = new float[]{point.x, point.y};
        matrix.mapPoints(floats);
        float x = floats[0];
        float y = floats[1];
        return new PointF(x, y);
    }
}
