/*
 * Color set that builds its colorState from colorA, colorC and a ripple color derived from colorC,
 * and compares by its four color ints.
 */
package unnamed;

import android.content.Context;

import java.util.Objects;

public final class ColorKey extends ColorValue2 {
  public final int colorA;
  public final int colorB;
  public final int colorC;
  public final int colorD;

  public ColorKey(Context context, int colorA, int colorB, int colorC, int colorD) {
    // The ripple color is colorC with alpha factor 0.3, as computed by ColorUtils4.withAlpha.
    int rippleColor = ColorUtils4.withAlpha(colorC, 0.3f);
    colorState = ColorStateFactory.create(context, colorA, colorC, rippleColor);
    this.colorA = colorA;
    this.colorB = colorB;
    this.colorC = colorC;
    this.colorD = colorD;
  }

  @Override
  public final boolean equals(Object o) {
    // Only the four color ints are compared; colorState does not take part in equality.
    return o != null
        && o instanceof ColorKey
        && ((ColorKey) o).colorC == colorC
        && ((ColorKey) o).colorD == colorD
        && ((ColorKey) o).colorA == colorA
        && ((ColorKey) o).colorB == colorB;
  }

  @Override
  public final int hashCode() {
    return Objects.hash(super.hashCode(), colorC, colorD, colorA, colorB);
  }
}
