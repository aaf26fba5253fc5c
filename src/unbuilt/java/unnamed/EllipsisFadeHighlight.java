/*
 * After each layout, places a rectangle that ends at the text's ellipsis point and fills it with a
 * horizontal gradient drawn with DST_OUT. The text under it is erased fully over the margin next
 * to the ellipsis and fades out over fadeLength before that. The caller sets isRtl, fadeLength,
 * margin and paint. draw and containsPoint use whatever bounds onLayout or reset last left, and an
 * empty rectangle draws nothing.
 */
package unnamed;

import android.graphics.Canvas;
import android.graphics.LinearGradient;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.RectF;
import android.graphics.Shader;
import android.text.Layout;
import android.text.Spanned;

/** Fade out the text during ellipsization. */
public final class EllipsisFadeHighlight extends SpanDecoration {
  public boolean isRtl;
  public float fadeLength;
  public float margin;
  public Paint paint;
  public RectF bounds;

  @Override
  public final void draw(Canvas canvas) {
    if (!bounds.isEmpty()) {
      canvas.drawRect(bounds, paint);
    }
  }

  @Override
  public final boolean containsPoint(int x, int y) {
    return !bounds.isEmpty() && bounds.contains(x, y);
  }

  @Override
  public final void onLayout(Layout layout, CharSequence text) {
    // Cleared first so that every early return leaves an empty rectangle, with no drawing and no
    // hit area.
    bounds = new RectF();
    if (!(text instanceof Spanned)) {
      return;
    }
    Spanned spanned = (Spanned) text;
    Paint paint2 = paint;
    boolean isRtl2 = isRtl;
    float fadeLength2 = fadeLength;
    float margin2 = margin;
    if (layout.getLineCount() == 0) {
      return;
    }

    int length = spanned.length();
    if (length == 0) {
      return;
    }

    // Goes on only if an EllipsisSpan covers the last character or the layout itself ellipsized
    // the last line.
    if (spanned.getSpans(length - 1, length - 1, EllipsisSpan.class).length <= 0
        && (layout.getLineCount() <= 0
            || layout.getEllipsisCount(layout.getLineCount() - 1) <= 0)) {
      return;
    }

    EllipsisSpan[] spans = spanned.getSpans(0, spanned.length(), EllipsisSpan.class);
    int startIndex;
    if (spans.length > 0) {
      // An EllipsisSpan wins; otherwise the start is the last line's start offset plus the point
      // where its ellipsis begins within that line.
      startIndex = spanned.getSpanStart(spans[0]);
    } else {
      startIndex =
          layout.getLineStart(layout.getLineCount() - 1)
              + layout.getEllipsisStart(layout.getLineCount() - 1);
    }
    int startLine = layout.getLineForOffset(startIndex);
    float startY = layout.getLineTop(startLine);
    float endY = layout.getLineBottom(startLine);

    int endIndex =
        Math.min(layout.getLineEnd(layout.getLineCount() - 1) - 1, startIndex);
    float endX;
    float startX;
    if (!isRtl2) {
      endX = layout.getPrimaryHorizontal(endIndex);
      startX = endX - margin2 - fadeLength2;
    } else {
      startX = layout.getPrimaryHorizontal(endIndex);
      endX = startX + margin2 + fadeLength2;
    }
    RectF rectF = new RectF(startX, startY, endX, endY);
    bounds = rectF;

    float rectWidth = margin2 + fadeLength2;
    float scale = rectWidth;
    // The gradient is built one unit wide and scaled below. With margin 10 and fadeLength 30 the
    // width is 40, and alpha ramps from transparent at 0 to opaque at 0.75; CLAMP then keeps it
    // opaque up to 1.
    float unscaledFadePercentage = fadeLength2 / rectWidth;
    Shader shader;
    if (!isRtl2) {
      shader = new LinearGradient(0, 0, unscaledFadePercentage, 0, 0, 0xFF000000, Shader.TileMode.CLAMP);
    } else {
      shader =
          new LinearGradient(
              1, 0, 1 - unscaledFadePercentage, 0, 0, 0xFF000000, Shader.TileMode.CLAMP);
    }
    paint2.setShader(shader);
    paint2.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.DST_OUT));

    // Scaling by the width and then translating to bounds.left maps the unit gradient onto the
    // rectangle; y is untouched because the gradient varies only along x.
    Matrix matrix = new Matrix();
    matrix.setScale(scale, 1);
    matrix.postTranslate(bounds.left, 0);
    shader.setLocalMatrix(matrix);
  }

  @Override
  public final void reset() {
    bounds = new RectF();
  }
}
