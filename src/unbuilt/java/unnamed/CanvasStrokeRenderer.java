/*
 * Draws an ink stroke on an Android Canvas. For each coat of the stroke's brush it looks for a
 * renderer that accepts one of that coat's paints. An animation phase in [0, 1) is taken from the
 * time and the brush's period. The shared painter set is given the matrix before any coat is
 * drawn. A coat that no renderer accepts is logged and skipped.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.Matrix;
import android.util.Log;

import java.util.ListIterator;

public final class CanvasStrokeRenderer {
   public PainterRegistry painterRegistry;

   public final void drawStroke(Canvas canvas, Object strokeObject, Matrix matrix, long timeMillis) {
      androidx.ink.strokes.f stroke = (androidx.ink.strokes.f)strokeObject;
      PainterRegistry registry = this.painterRegistry;
      qn3 brush = stroke.b;
      long period = BrushTiming.animationPeriod(brush.b);
      float phase;
      if (period == 0L) {
         phase = 0.0F;
      } else {
         // Example: a period of 1000 ms at time 2500 ms gives phase 0.5. The zero check matters
         // because long remainder by zero throws ArithmeticException.
         phase = (float)(timeMillis % period) / (float)period;
      }

      PainterSet painterSet = (PainterSet)registry;
      painterSet.setTransform(matrix);
      int coatCount = stroke.d.d();
      int coat = 0;

      while(true) {
         if (coat < coatCount) {
            BrushModel model = (BrushModel)brush.b.b.get(coat);
            int paintCount = model.paints.size();
            int paint = 0;

            paintLoop:
            while(true) {
               if (paint < paintCount) {
                  // The renderer list is scanned from its start for each paint. The first renderer
                  // whose tryDrawCanvas accepts this coat and paint draws it, and the coat's
                  // remaining paints are not tried.
                  ListIterator iterator = painterSet.entries.listIterator(0);

                  while(true) {
                     if (!iterator.hasNext()) {
                        ++paint;
                        continue paintLoop;
                     }

                     LazyValue entry = (LazyValue)iterator.next();
                     if (((InkStrokeRenderer)entry.getValue()).tryDrawCanvas(canvas, stroke, coat, paint)) {
                        ((InkStrokeRenderer)entry.getValue()).drawStrokeCanvas(canvas, stroke, coat, paint, matrix, phase);
                        break paintLoop;
                     }
                  }
               } else {
                  // This is reached only when no renderer accepted any paint of the coat, which
                  // includes a coat with no paints. Drawing then goes on with the next coat.
                  StringBuilder message = new StringBuilder("Coat ");
                  message.append(coat);
                  message.append(" of a Stroke with the following brush cannot be rendered: ");
                  message.append(brush);
                  Log.i("CanvasStrokeRenderer", message.toString());
                  break;
               }
            }

            ++coat;
         } else {
            break;
         }
      }

   }
}
