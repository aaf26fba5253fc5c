/*
 * On each change notification, retries rebinding the owner's pending scroll target and clears the
 * target once the rebind succeeds.
 */
package unnamed;

public final class ChipClearingListener extends wlm {
  public FeedSurfaceManager owner;

  @Override 
  public void d(int position, int count) {
    FeedSurfaceManager manager = owner;
    ScrollSnapshot target = manager.scrollTarget;

    if (target != null && manager.rebindItem(target)) {
      manager.scrollTarget = null;
    }
  }
}
