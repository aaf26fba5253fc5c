/*
 * Holds one mutable LogSessionId reference in a public field.
 */
package unnamed;

import android.media.metrics.LogSessionId;

public final class SessionHolder7 {
  public LogSessionId logSessionId;
}
