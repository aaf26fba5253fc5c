/*
 * Handles panel clicks: kind 0 requests a fixed transition, and any other kind steps the panel's
 * display mode based on whether it is expanded.
 */
package unnamed;

import android.view.View;

public final class ModeClickListener implements View.OnClickListener {

  public final byte kind;
  public PanelController6 controller;

  public ModeClickListener(byte b) {
    this.kind = b;
  }

  @Override
  public final void onClick(View v) {
    boolean cyclesMode = this.kind != 0;
    PanelController6 panelController6 = this.controller;
    // A kind of 0 always requests transition(0, 10, true), whatever the panel state.
    if (!cyclesMode) {
      panelController6.transition(0, 10, true);
      return;
    }
    PanelState panelState = panelController6.state;
    boolean isExpanded = panelState.isExpanded();
    int expandedIndex = isExpanded ? 1 : 0;
    // Nothing happens unless the panel is expanded or can collapse. When expanded, 3 goes to 2, 2
    // to 3 and 1 to 2; when only collapsible, 3 goes to 1, 2 to 3 and 1 to 3; other modes are left
    // alone.
    if (isExpanded || panelState.canCollapse()) {
      int displayMode = panelState.displayMode;
      int expandedMode = 1 << expandedIndex;
      int targetMode = 3;
      if (displayMode == 3) {
        panelController6.transition(expandedMode, 0, true);
        return;
      }
      if (displayMode == 2) {
        panelController6.transition(3, 0, true);
        return;
      }
      if (displayMode == 1) {
        if (expandedIndex != 0) {
          targetMode = 2;
        }
        panelController6.transition(targetMode, 0, true);
      }
    }
  }
}
