package unnamed;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.style.ImageSpan;

public final class AlignedImageSpan extends ImageSpan {
  public AlignedImageSpan(Drawable d) {
    super(d);
  }

  /**
   * Reused as scratch space by draw and getSize, so it must be set before either runs.
   */
  public Paint.FontMetricsInt fontMetrics;
  public int alignment;

  @Override
  public final void draw(Canvas canvas, CharSequence text, int start, int end, float x, int top, int y, int bottom, Paint paint) {
    Drawable d = getDrawable();

    // Get the top and bottom of the line.
    Paint.FontMetricsInt fm = fontMetrics;
    paint.getFontMetricsInt(fm);

    // Get the bounds of the image.
    Rect b = d.getBounds();
    // By default the image bottom sits on the line bottom: y 100, fm.bottom 5 and image bottom 20
    // give a top of 85.
    int fontBottom = fm.bottom;
    int lineHeight = fontBottom - fm.top;
    int lineBottomY = y + fontBottom;
    int imageTopY = lineBottomY - b.bottom;

    // Alignment 3 raises the image by the font descent, alignment 4 centers it on the line.
    if (alignment == 3) {
      imageTopY -= fm.descent;
    } else if (alignment == 4) {
      // Centers the image on the font's top-to-bottom box: with top -25 and bottom 5, height 30, a
      // 20-pixel image at y 100 starts at 80.
      imageTopY = lineBottomY - (lineHeight + b.height()) / 2;
    }

    // Draw the image in the correct position.
    canvas.save();
    canvas.translate(x, imageTopY);
    d.draw(canvas);
    canvas.restore();
  }

  @Override
  public final int getSize(Paint paint, CharSequence text, int start, int end, Paint.FontMetricsInt fm) {
    int size = 0;
    Paint.FontMetricsInt f = fontMetrics;

    // For centered alignment the reported metrics are centered around the image.
    if (alignment == 4) {
      Rect b = getDrawable().getBounds();

      // Update f with the newest font metrics for the paint.
      paint.getFontMetricsInt(f);

      // How much space is above the ascent and below the descent?
      int aboveAscent = f.ascent - f.top;
      int belowDescent = f.bottom - f.descent;

      // The center of the line and half of the image height.
      int lineCenterY = f.bottom - (f.bottom - f.top) / 2;
      int halfImageHeight = b.height() / 2;

      // Keeps the font's space above ascent and below descent while centering ascent and descent
      // on the image: top -25, ascent -20, descent 4, bottom 5 and a 20-pixel image give -25, -20,
      // 0, 1.
      if (fm != null) {
        fm.ascent = lineCenterY - halfImageHeight;
        fm.descent = lineCenterY + halfImageHeight;
        fm.top = fm.ascent - aboveAscent;
        fm.bottom = fm.descent + belowDescent;
      }

      // Width is the bounds' right edge, so a left offset in the bounds adds to it.
      size = b.right;
    } else {
      // Use the default implementation.
      size = super.getSize(paint, text, start, end, fm);
    }

    return size;
  }
}
