/*
 * Draws each line of a LineBreakerState in list order, translating the canvas down by each line's
 * height so the lines stack vertically. The canvas is left translated by the sum of the heights;
 * for example, heights of 10 and 12 leave it 22 lower.
 */
package unnamed;

import java.util.ArrayList;

public abstract class ChildRenderer {

   public static final void drawChildren(LineBreakerState state, DrawCanvas canvas, RenderContext2 context, float scale, TransformState transform, ClipState clip, LayerState layer) {
      ArrayList lines = state.lines;
      int count = lines.size();

      for(int i = 0; i < count; ++i) {
         LineRun run = (LineRun)lines.get(i);
         run.layout.draw(canvas, context, scale, transform, clip, layer);
         // Moves the canvas down past the line just drawn.
         canvas.translate(0.0F, run.layout.height);
      }

   }
}
