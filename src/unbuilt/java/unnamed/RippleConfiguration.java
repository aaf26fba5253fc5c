/*
 * Value type for a ripple color stored as a long. Equality goes through ColorUtils.colorEquals,
 * and toString reports focus and rippleAlpha as null.
 */
package unnamed;

public final class RippleConfiguration {
  public long color;

  @Override
  public final boolean equals(Object other) {
      return this == other
              || other instanceof RippleConfiguration
                      && ColorUtils.colorEquals(this.color, ((RippleConfiguration) other).color);
  }

  @Override
  public final int hashCode() {
      // 961 is 31 squared, the same as a 31-multiplier hash with two more fields that each add 0,
      // so color 1 hashes to 961.
      return Long.hashCode(this.color) * 961;
  }

  @Override
  public final String toString() {
      return "RippleConfiguration(color=" + ColorConverter2.toColorString(this.color) + ", focus=null, rippleAlpha=null)";
  }
}
