/*
 * Application state listener that clears the active orchestrators whenever ApplicationStatus.d()
 * is true. The first such call also destroys the shared instance cache, nulls it and unregisters
 * the status listener, so later calls only clear the set.
 */
package unnamed;

import org.chromium.base.ApplicationStatus;

public final class ActivityStateListener2 extends Object implements ApplicationStateListener {
  public ActivityStateListener2() {
    super();
  }

  public final void onApplicationStateChange(int n) {
    if (ApplicationStatus.d()) {
      ArchivedTabModelOrchestrator.sActiveOrchestrators.clear();
      ProfileScopedCache cache = ArchivedTabModelOrchestrator.sInstanceMap;
      if (cache != null) {
        cache.destroy();
        ArchivedTabModelOrchestrator.sInstanceMap = null;
        ApplicationStatus.l(ArchivedTabModelOrchestrator.sAppStatusListener);
      }
    }
  }
}
