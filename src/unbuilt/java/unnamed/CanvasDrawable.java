/*
 * Contract for items that draw onto a canvas under a matrix and report their mapped bounds into a
 * RectF.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.RectF;

public interface CanvasDrawable extends NamedListChangeListener {
    void draw(Canvas canvas, Matrix matrix, int i, DrawOptions options);
    void mapBounds(RectF rectF, Matrix matrix, boolean applyTransform);
}
