/*
 * Appends an elliptical arc to a path in the operation's own coordinate space. applyTo maps the
 * path back through the inverse of the given matrix, adds the arc, then maps the path forward
 * again. The oval bounds are fixed at construction, while the start and sweep angles are mutable
 * fields set before applyTo is called.
 */
package unnamed;

import android.graphics.Matrix;
import android.graphics.Path;
import android.graphics.RectF;

// Path operation that appends an arc inside the given oval.
public final class ArcEdge extends PathTransform {
    public static final RectF SCRATCH_RECT = new RectF();

    public final float left;
    public final float top;
    public final float right;
    public final float bottom;
    public float startAngle;
    public float sweepAngle;

    public ArcEdge(float left, float top, float right, float bottom) {
        this.left = left;
        this.top = top;
        this.right = right;
        this.bottom = bottom;
    }

    @Override
    public void applyTo(Matrix matrix, Path path) {
        // The inverse is written into the inherited matrix field, so that field is overwritten on
        // every call.
        Matrix zero = this.matrix;
        matrix.invert(zero);
        path.transform(zero);
        SCRATCH_RECT.set(this.left, this.top, this.right, this.bottom);
        // With forceMoveTo false, a line joins the path's current point to the start of the arc
        // rather than starting a new contour.
        path.arcTo(SCRATCH_RECT, this.startAngle, this.sweepAngle, false);
        path.transform(matrix);
    }
}
