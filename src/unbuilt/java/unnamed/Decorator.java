/*
 * Callbacks that update a decorated shape with a progress value and draw it onto a canvas using a
 * shadow paint.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;

public interface Decorator {
  void onProgress(DecoratedShape transform, float progress);

  void draw(
      DecoratedShape transform, Paint shadowPaint, Canvas canvas, float color);

}
