package unnamed;

import J.N;

import org.chromium.base.TraceEvent;

/** Class with utils for managing profile state. */
public abstract class ProfileManagerUtils {

  /** Commits pending writes for all profiles. */
  public static void commitPendingWrites() {
    // The trace end sits in finally, so the event is closed even if the native commit throws.
    try {
      TraceEvent.a("ProfileManagerUtils.commitPendingWritesForAllProfiles", null);
      // Native call that performs the commit.
      N.V(33);
    } finally {
      TraceEvent.d("ProfileManagerUtils.commitPendingWritesForAllProfiles");
    }
  }
}
