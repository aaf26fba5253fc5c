/*
 * Shows or hides reader mode preferences when the bottom bar offset changes, based on the fraction
 * reported by the controller's observer registry.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class OffsetListener implements BottomBarListener {
  public ReaderModeBottomSheetController panel;

  @Override
  public final void onOffsetChanged(int i, int i2, int i3, int i4, boolean z, boolean z2, boolean z3, boolean z4) {
    ReaderModeBottomSheetController controller = panel;
    float fraction = controller.observerRegistry.getFraction();
    Tab tab = controller.currentTab;
    // Nothing happens for a tab that cannot be distilled. A fraction of exactly 0 shows the
    // preferences, 0.5 or more hides them, and values in between change nothing.
    if (ReaderModeBottomSheetController.isDistillable(tab)) {
      if (fraction == 0.0f) {
        // A pending show task has its delegate cleared and its reference dropped before showPrefs
        // runs directly.
        NullSafeRunnable runnable = controller.pendingShowTask;
        if (runnable != null) {
          runnable.delegate = null;
          controller.pendingShowTask = null;
        }
        controller.showPrefs(tab, true);
      } else if (fraction >= 0.5f) {
        controller.hidePrefs();
      }
    }
  }
}
