/*
 * Wraps a CharSequence once, splitting it into lines and leaving per-line widths and overall
 * metrics as fields to fill in when measuring; the CharSequence methods all delegate to the
 * wrapped text.
 */
package unnamed;

import android.text.TextPaint;

import java.util.regex.Pattern;

// строка с подготовленными под рендер линиями и размерами
public final class SplitText implements CharSequence {
  /** Java.util.regex.Pattern для "\n". */
  public static final Pattern NEWLINE = Pattern.compile("\n");

  public CharSequence text;
  public String[] lines;
  public int width;
  public int height;
  public int ascent;
  public int lineHeight;
  public float[] lineWidths;
  public TextPaint paint;

  /** Оборачивает текст в SplitText, парся строки и выделяя массив для замеров. */
  public static SplitText wrap(CharSequence text) {
    if (text == null) return null;
    // An existing SplitText comes back as is, so its lines and measurements are kept rather than
    // recomputed.
    if (text instanceof SplitText) return (SplitText) text;
    SplitText result = new SplitText();
    result.paint = new TextPaint();
    result.text = text;
    // Pattern.split drops trailing empty strings, so "a\n\n" yields one line, while a leading
    // newline keeps an empty first line.
    result.lines = NEWLINE.split(text);
    result.lineWidths = new float[result.lines.length];
    return result;
  }

  @Override
  public final char charAt(int index) {
    return text.charAt(index);
  }

  @Override
  public final int length() {
    return text.length();
  }

  @Override
  public final CharSequence subSequence(int start, int end) {
    return text.subSequence(start, end);
  }

  @Override
  public final String toString() {
    return text.toString();
  }
}
