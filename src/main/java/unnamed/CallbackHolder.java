/*
 * Mutable holder for one Callback reference, set and read through its public field.
 */
package unnamed;

import org.chromium.base.Callback;

public final class CallbackHolder {
  public Callback callback;
}
