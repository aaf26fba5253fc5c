/*
 * Corner size given as a percentage: calculate scales PackedSize.minDimension(size) by percent /
 * 100, so 25 percent of 80 gives 20.
 */
package unnamed;

public final class CornerSize implements FloatValueSource {

  public float percent;

  @Override
  public final float calculate(long size, Density density) {
    return PackedSize.minDimension(size) * (percent / 100.0F);
  }

  @Override
  public final boolean equals(Object other) {
    boolean result = true;

    if (this != other) {
      if (!(other instanceof CornerSize)) {
        result = false;
      } else {
        CornerSize that = (CornerSize) other;
        // Float.compare treats NaN as equal to NaN and tells 0.0 from -0.0, which matches
        // Float.hashCode.
        int comparison = Float.compare(percent, that.percent);
        if (comparison != 0) {
          result = false;
        }
      }
    }

    return result;
  }

  @Override
  public final int hashCode() {
    return Float.hashCode(percent);
  }

  @Override
  public final String toString() {
    float f = percent;

    return "CornerSize(size = " + f + "%)";
  }

}
