/*
 * When run, collapses the owner's expandable panel if one exists and is currently expanded.
 */
package unnamed;

public final class DismissRunnable3 implements Runnable {
  public ScrollController2 owner;

  @Override
  public final void run() {
    ExpandablePanel expandablePanel = this.owner.panel;
    // A missing or already collapsed panel makes the run a no-op.
    if (expandablePanel != null && expandablePanel.expanded) {
      expandablePanel.collapse(false, false);
    }
  }
}
