/*
 * Tracks a sliding pane through a byte state code and its last slide offset, refreshing the
 * MultiColumnSettings layout and notifying its observers whenever the code changes. Full expansion
 * sets code 1 and offset 1, full collapse sets 3 and 0, and sliding sets 2 or 0 depending on
 * direction. onLayoutChange re-reads whether the host is slideable and, when that flips, updates
 * pane state, tells observers the layout was updated and forces the code to match whether the host
 * is open.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;

import org.chromium.chrome.browser.settings.MultiColumnSettings;

public final class ColumnLayoutListener implements SlideOffsetListener, View.OnLayoutChangeListener {
  public MultiColumnSettings settings;
  public byte state;
  public float slideOffset;
  public boolean lastVisible;

  /**
   * Coming out of the collapsed code 3 with a positive offset makes the sidebar view visible
   * before any state change.
   */
  @Override
  public final void onSlide(float slideOffset) {
    int preState = state;
    if (preState == 3 && slideOffset > 0.0f) {
      View sidebar = ((SettingsActivityHost) settings.requireView()).findViewById(2130774724);
      if (sidebar != null) {
        sidebar.setVisibility(View.VISIBLE);
      }
    }
    int state = preState;
    // Compared against the previous offset before it is overwritten: going from 0.6 to 0.4 gives
    // code 2, while any equal or larger offset gives 0.
    this.state = (byte) (this.slideOffset > slideOffset ? 2 : 0);
    this.slideOffset = slideOffset;
    notifyStateChanged(state, this.state);
  }

  @Override
  public final void onFullyExpanded() {
    int preState = state;
    this.state = 1;
    this.slideOffset = 1.0f;
    settings.refreshLayout();
    notifyStateChanged(preState, this.state);
  }

  @Override
  public final void onFullyCollapsed() {
    int preState = state;
    this.state = 3;
    this.slideOffset = 0.0f;
    settings.refreshLayout();
    notifyStateChanged(preState, this.state);
  }

  /**
   * Observers are called only when the code actually changes, so repeated slides in the same
   * direction notify once.
   */
  public final void notifyStateChanged(int preState, int state) {
    if (preState != state) {
      ObserverIterator it = new ObserverIterator(settings.observers);
      while (it.hasNext()) {
        ((PaneStateObserver) it.next()).onPaneStateChanged(state);
      }
    }
  }

  @Override
  public final void onLayoutChange(View view, int left, int top,
      int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
    MultiColumnSettings settings = this.settings;

    // The layout takes focus only when none of its descendants wants it.
    ((SettingsActivityHost) settings.requireView())
        .setDescendantFocusability(ViewGroup.FOCUS_AFTER_DESCENDANTS);

    settings.refreshLayout();
    boolean preLogicallyVisible = lastVisible;

    // Caches the host's slideable flag so later layout passes react only when it flips.
    lastVisible = ((SettingsActivityHost) settings.requireView())
        .isSlideable;
    if (preLogicallyVisible != lastVisible) {
      settings.updatePaneState();
      ObserverIterator it = new ObserverIterator(settings.observers);
      while (it.hasNext()) {
        ((PaneStateObserver) it.next()).onLayoutUpdated();
      }
    }
    // When the host is open the code is forced to collapsed (3), otherwise to expanded (1); the
    // state checks skip the refresh and notification when already there.
    if (preLogicallyVisible != lastVisible) {
      boolean scrollable = ((SettingsActivityHost) settings.requireView()).isOpen();
      int state = this.state;
      if (scrollable) {
        if (state != 3)
          onFullyCollapsed();
      } else if (state != 1)
        onFullyExpanded();
    }
  }
}
