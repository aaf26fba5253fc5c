/*
 * Span that turns the absolute letterSpacing field into the paint's em-based letter spacing by
 * dividing it by text size times horizontal scale.
 */
package unnamed;

import android.text.TextPaint;
import android.text.style.MetricAffectingSpan;

public final class LetterSpacingSpan2 extends MetricAffectingSpan {
  public LetterSpacingSpan2() {
    super();
  }

  public final void updateDrawState(TextPaint textPaint) {
    float size = textPaint.getTextSize();
    float scale = textPaint.getTextScaleX();
    // Example: letterSpacing 4, size 16 and scale 1 give 0.25; a zero product leaves the paint
    // untouched instead of dividing by zero.
    float result = size * scale;
    if (result != 0.0f)
      textPaint.setLetterSpacing(letterSpacing / result);
  }

  /**
   * The same conversion on the measuring path keeps measured and drawn widths in agreement.
   */
  public final void updateMeasureState(TextPaint textPaint) {
    float size = textPaint.getTextSize();
    float scale = textPaint.getTextScaleX();
    float result = size * scale;
    if (result != 0.0f)
      textPaint.setLetterSpacing(letterSpacing / result);
  }

  public float letterSpacing;
}
