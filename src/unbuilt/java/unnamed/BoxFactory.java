/*
 * Builds an ImmutableBox from two Vec values using component minimums and maximums.
 */
package unnamed;

import androidx.ink.geometry.ImmutableBox;
import androidx.ink.geometry.Vec;
import androidx.ink.nativeloader.UsedByNative;

/** Creates boxes spanning two corner points; called from native code. */
public final class BoxFactory {

  @UsedByNative
  public final ImmutableBox fromTwoPoints(Vec p0, Vec p1) {
    float x0 = p0.a();
    float y0 = p0.b();
    float x1 = p1.a();
    float y1 = p1.b();
    ImmutableBox box = new ImmutableBox();
    // For a() values 3 and 1 and b() values 1 and 4, the box gets a = 1, b = 1, c = 3, d = 4.
    box.a = Math.min(x0, x1);
    box.b = Math.min(y0, y1);
    box.c = Math.max(x0, x1);
    box.d = Math.max(y0, y1);
    return box;
  }
}
