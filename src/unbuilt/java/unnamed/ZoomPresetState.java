/*
 * Immutable zoom preset made of a mode and an optional scale, which can be written into a Bundle.
 * A scale of -1 means no scale was given: the one-argument constructor sets it, and hasScale tests
 * for it.
 */
package unnamed;

import android.os.Bundle;

import java.util.Objects;

public final class ZoomPresetState extends BundleableState {

  public static final String MODE_KEY;
  public static final String SCALE_KEY;

  static {
    // Reading the field makes sure BundleKeys is initialized first.
    String baseKey = BundleKeys.BASE_KEY;
    MODE_KEY = "1";
    SCALE_KEY = "2";
  }

  public final int mode;

  public final float scale;

  public ZoomPresetState(int mode) {
    this.mode = mode;
    this.scale = -1f;
  }

  public ZoomPresetState(int mode, float scale) {
    this.mode = mode;
    this.scale = scale;
  }

  @Override
  public boolean hasScale() {
    return scale != -1f;
  }

  @Override
  public Bundle toBundle() {
    Bundle bundle = new Bundle();
    // The bundle holds 2 under TYPE_KEY, mode under MODE_KEY and scale under SCALE_KEY. Scale is
    // written even when it is -1, so a missing scale travels through the bundle as that value.
    bundle.putInt(BundleableState.TYPE_KEY, 2);
    bundle.putInt(MODE_KEY, mode);
    bundle.putFloat(SCALE_KEY, scale);
    return bundle;
  }

  @Override
  public boolean equals(Object object) {
    if (object instanceof ZoomPresetState) {
      ZoomPresetState state = (ZoomPresetState) object;
      // Both fields are compared with ==, so (3, 1.5f) equals (3, 1.5f) but not (3, -1f).
      return mode == state.mode && scale == state.scale;
    } else {
      return false;
    }
  }

  @Override
  public int hashCode() {
    // Objects.hash boxes mode and scale and combines their hash codes in that order.
    return Objects.hash(mode, scale);
  }
}
