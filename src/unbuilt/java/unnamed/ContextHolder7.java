package unnamed;

import android.content.Context;

/**
 * Holds an android context together with its owner.
 */
public final class ContextHolder7 {
  /**
   * Both fields start null and are set by the code that uses them.
   */
  public ContextOwner owner;
  public Context context;
}
