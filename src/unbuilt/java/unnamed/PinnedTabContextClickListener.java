package unnamed;

import android.view.View;

/**
 * Forwards context clicks on a pinned tab strip item to its menu coordinator.
 */
public final class PinnedTabContextClickListener implements View.OnContextClickListener {
  public ContextMenuCoordinator menuCoordinator;
  public View srcView;
  public int index;

  // Returns whether the event should be consumed.
  @Override
  public final boolean onContextClick(View view) {
    // Uses the stored view and index rather than the clicked view, and always consumes the event.
    menuCoordinator.showMenu(srcView, index, null);
    return true;
  }
}
