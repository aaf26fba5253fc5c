package unnamed;

import org.chromium.base.Callback;

/**
 * Holder of Callback
 *
 */
public final class CallbackHolder7 {
  /**
   * Public mutable slot, null until some caller assigns a callback.
   */
  public Callback callback;
}
