/*
 * A view that holds a list of cues, empty by default, and a text size given as a fraction of the
 * padded content height. Drawing stops early when there are no cues, when padding leaves no area,
 * or when the derived size is not positive.
 */
package unnamed;

import android.content.Context;
import android.graphics.Canvas;
import android.view.View;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class CueListView extends View {
   public final List cues;
   public final float textSizeFraction;

   public CueListView(Context context) {
      super(context, null);
      new ArrayList<>();
      cues = Collections.emptyList();
      textSizeFraction = 0.0533F;
   }

   @Override
   public final void dispatchDraw(Canvas canvas) {
      List cueList = this.cues;
      if (cueList.isEmpty()) {
         return;
      }

      int height = this.getHeight();
      int paddingLeft = this.getPaddingLeft();
      int paddingTop = this.getPaddingTop();
      int width = this.getWidth();
      int paddingRight = this.getPaddingRight();
      int paddingBottom = this.getPaddingBottom();
      // The content box excludes padding, and drawing goes on only if it has positive height and
      // width.
      int bottom = height - paddingBottom;
      int right = width - paddingRight;
      if (bottom > paddingTop && right > paddingLeft) {
         float textSize = this.textSizeFraction;
         // -Float.MAX_VALUE marks an unset size and is kept as is
         if (textSize != -Float.MAX_VALUE) {
            // For example, a height of 1000 with 20 padding top and bottom gives 960 × 0.0533 ≈
            // 51.2 pixels.
            textSize *= (float)(bottom - paddingTop);
         } else {
            textSize = -Float.MAX_VALUE;
         }

         // This also stops on the unset marker, because -Float.MAX_VALUE is negative.
         if (textSize <= 0.0F) {
            return;
         }

         if (cueList.size() > 0) {
            Preconditions.checkNotNull(cueList.get(0));
            throw null;
         }
      }
   }
}
