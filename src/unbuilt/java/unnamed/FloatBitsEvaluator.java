/*
 * Evaluates by scaling a float-packed copy of the source's 64-bit value by the offset; map and
 * index lookups delegate to the source.
 */
package unnamed;

import java.util.Map;

public final class FloatBitsEvaluator extends BaseEvaluator {
  public FloatBitsEvaluator(Config config) {
    super(config);
  }

  @Override
  public final long evaluate(OffsetProvider source, long offset) {
    // Each int half is converted by value, so a high half of 1 becomes 1.0f with bits 0x3F800000;
    // the low mask keeps sign extension off the high word.
    long bits = source.getSource().bits;
    // Converts the packed integer coordinates into packed float coordinates.
    return TimeValue.scale(
        (long) Float.floatToRawIntBits((int) (bits >> 32)) << 32
            | Float.floatToRawIntBits((int) (bits & 0xffffffffL)) & 0xffffffffL,
        offset);
  }

  @Override
  public final Map toMap(OffsetProvider source) {
    return source.getSource().getMeasurer().asMap();
  }

  @Override
  public final int indexOf(OffsetProvider source, Dimension dimension) {
    return source.getSource().indexOf(dimension);
  }
}
