/*
 * Pair of window bounds, kept as a RectHolder, and display density, with value equality over both.
 */
package unnamed;

import android.graphics.Rect;

public final class WindowMetrics {
  public final RectHolder bounds;
  public final float density;

  public WindowMetrics(Rect bounds, float density) {
    this(new RectHolder(bounds), density);
  }

  public WindowMetrics(RectHolder bounds, float density) {
    this.bounds = bounds;
    this.density = density;
  }

  /**
   * Converts the holder through toRect on every call.
   */
  public final Rect getBounds() {
    return bounds.toRect();
  }

  @Override
  public boolean equals(Object other) {
    if (this == other) return true;
    // Only an exact WindowMetrics class matches; density is compared with ==, so a NaN density
    // never equals itself.
    if (!WindowMetrics.class.equals(other != null ? other.getClass() : null)) return false;
    return RuntimeUtils.equalsNullSafe(bounds, ((WindowMetrics) other).bounds)
            && density == ((WindowMetrics) other).density;
  }

  @Override
  public int hashCode() {
    return (bounds.hashCode() * 31) + Float.hashCode(density);
  }

  @Override
  public String toString() {
    return "WindowMetrics(_bounds=" + bounds + ", density=" + density + ")";
  }
}
