/*
 * Contract for drawing one Annotation onto a Canvas under a given transform Matrix.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;

public interface CanvasDrawer {
  public void draw(Annotation annotation, Canvas canvas, Matrix transform);
}
