/*
 * Tracks whether the vertical tabs rail is collapsed and derives a mode from the forced, collapsed
 * and expanded flags. It pushes that mode to two callbacks and stores it in railState. Toggling
 * flips, persists and records the collapsed flag, then requests an update. The update goes through
 * the tabs controller's dispatcher when one exists and is applied at once otherwise. While
 * suspended, notifications only set pendingUpdate. On resume, a notification runs if one was
 * pending or if the computed mode differs from the stored one.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.ui.base.WindowAndroid;

/**
 * Controller for the vertical tabs rail. Keeps track of whether the rail is collapsed and reports
 * mode changes via {@link #onModeChanged} and {@link #modeCallback}.
 */
public final class VerticalTabsRailController implements Attachable {

  /** Modes of the rail. */
  public static final int MODE_HIDDEN = 0;
  public static final int MODE_COLLAPSED = 1;
  public static final int MODE_EXPANDED = 2;

  public TabsController tabsController;

  public CardObserver railState;

  public Callback onModeChanged;

  public Callback modeCallback;

  public WindowAndroid window;

  public boolean collapsed;

  public boolean showExpanded;

  public boolean forcedFlag;

  public boolean suspended;

  public boolean pendingUpdate;

  /**
   * True for MODE_COLLAPSED and MODE_EXPANDED; false for MODE_HIDDEN and any other value.
   */
  public static boolean isExpandedMode(int mode) {
    return mode == MODE_COLLAPSED || mode == MODE_EXPANDED;
  }

  @Override
  public final void persistCollapsed(boolean commit) {
    // Nothing is saved unless commit is true.
    if (!commit) return;
    boolean isCollapsed = collapsed;
    ChromeSharedPreferences.getInstance().k("Chrome.VerticalTabs.Collapsed", isCollapsed);
  }

  public final int computeMode() {
    // Forced gives 1 (COLLAPSED). Not collapsed gives 0 (HIDDEN). Collapsed with showExpanded
    // gives 1<<1 = 2 (EXPANDED). Collapsed without it gives 1<<0 = 1 (COLLAPSED).
    return !forcedFlag ? (!collapsed ? MODE_HIDDEN : (1 << (showExpanded ? 1 : 0))) : MODE_COLLAPSED;
  }

  public final void notifyModeChanged() {
    if (suspended) {
      pendingUpdate = true;
      return;
    }
    // Both callbacks must be ResultRouter instances, and modeCallback's target a
    // TabGroupMenuHelper, or the casts below throw.
    int mode = computeMode();
    ((ResultRouter) onModeChanged).onResult(Integer.valueOf(mode));
    Callback cb = modeCallback;
    // The SMALL property is set to true whenever the rail is not forced.
    boolean show = !forcedFlag;
    ((TabGroupMenuHelper) ((ResultRouter) cb).target).properties.o(ShapeRegistry.SMALL, show);
    // railState keeps the last notified mode, which setSuspended compares against on resume.
    railState.set(mode);
  }

  public final void requestUpdate() {
    TabsController c = tabsController;
    if (c != null) {
      c.host.dispatcher.dispatch(new UiUpdateRequest(0, false));
      return;
    }
    notifyModeChanged();
  }

  public final void setSuspended(boolean suspended) {
    // Repeating the current value does nothing, so the resume logic below does not run again.
    if (this.suspended == suspended) return;
    this.suspended = suspended;
    if (suspended) return;
    int currentMode = computeMode();
    int savedMode = ((Integer) railState.value).intValue();
    boolean modeChanged = currentMode != savedMode;
    // For example, if the rail was toggled while suspended, pendingUpdate is already true and the
    // notification runs even when the mode ends up unchanged.
    if (!pendingUpdate && !modeChanged) return;
    pendingUpdate = false;
    notifyModeChanged();
  }

  public final void toggleCollapsed() {
    // A forced rail cannot be toggled, and its preference is left unchanged.
    if (forcedFlag) return;
    collapsed = !collapsed;
    boolean newState = collapsed;
    ChromeSharedPreferences.getInstance().k("Chrome.VerticalTabs.Collapsed", newState);
    HistogramRecorder.recordBoolean("Android.VerticalTabs.RailCollapsed", collapsed);
    // Resetting showExpanded means collapsing always lands in MODE_COLLAPSED, never MODE_EXPANDED.
    showExpanded = false;
    requestUpdate();
  }
}
