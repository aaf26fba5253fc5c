/*
 * Passes RecyclerView scroll states to the helper's hover card controller: any non-idle state
 * counts as a scroll start and idle as a stop.
 */
package unnamed;

import androidx.recyclerview.widget.RecyclerView;

public final class ScrollStateListener extends ScrollListenerBase {
  public TabGroupMenuHelper owner;

  @Override
  public final void onScrollStateChanged(RecyclerView recyclerView, int newState) {
    TabGroupMenuHelper helper = this.owner;
    HoverCardController hoverCardController = helper.hoverCardController;
    if (newState != RecyclerView.SCROLL_STATE_IDLE) {
      hoverCardController.onScrollStarted();
    } else {
      hoverCardController.onScrollStopped();
    }
    // Dragging also notifies the helper itself, after the hover card call.
    if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
      helper.onScrollDragging();
    }
  }
}
