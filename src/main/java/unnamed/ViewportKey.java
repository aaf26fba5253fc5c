/*
 * Immutable four-part key whose equals and hashCode both cover every field, so equal keys hash
 * alike and it can serve as a map key.
 */
package unnamed;

import java.util.Objects;

/** Value key made of two ints, a scale and a flag, with value-based equality. */
public final class ViewportKey {
  public final int first;
  public final int second;
  public final float scale;
  public final boolean enabled;

  public ViewportKey(int rectLeft, int rectTop, float scale, boolean enabled) {
    this.first = rectLeft;
    this.second = rectTop;
    this.scale = scale;
    this.enabled = enabled;
  }

  @Override
  public final boolean equals(Object obj) {
    if (this == obj) {
      return true;
    }
    if (!(obj instanceof ViewportKey)) {
      return false;
    }
    ViewportKey m = (ViewportKey) obj;

    // Float.compare rather than == treats two NaN scales as equal and tells 0.0f from -0.0f, in
    // step with the boxed Float hash that Objects.hash uses.
    return this.first == m.first
        && this.second == m.second
        && Float.compare(this.scale, m.scale) == 0
        && this.enabled == m.enabled;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(first, second, scale, enabled);
  }
}
