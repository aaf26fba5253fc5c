/*
 * Passes each callback result, cast to Boolean, on to the target handler.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanCallback7 implements Callback {
  public BooleanResultHandler target;

  @Override
  public final void onResult(Object value) {
    target.handle((Boolean) value);
  }
}
