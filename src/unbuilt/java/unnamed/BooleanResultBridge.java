/*
 * Adapts a permission result to a boolean callback by forwarding only the granted flag. The
 * callback must be a BooleanCallback, or the cast throws.
 */
package unnamed;

import org.chromium.base.Callback;

public final class BooleanResultBridge implements PermissionCallback {
  public Callback callback;

  @Override
  public final void onPermissionResult(String origin, OriginPermission permission, boolean granted, int scope) {
    ((BooleanCallback) callback).onResult(granted);
  }
}
