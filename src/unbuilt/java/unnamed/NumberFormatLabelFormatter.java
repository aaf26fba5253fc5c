/*
 * Formats float values as labels with the assigned NumberFormat; formatter must be set before
 * format is called.
 */
package unnamed;

import java.text.NumberFormat;

public final class NumberFormatLabelFormatter implements ValueFormatter {
  public NumberFormat formatter;

  @Override
  public final String format(float value) {
    return formatter.format(value);
  }
}
