package unnamed;

import android.app.Activity;
import android.graphics.Rect;
import android.view.View;

/**
 * Provides the on-screen bounds of the anchor of the overlay, offsetting the anchor bounds by the
 * position of the anchor view's root relative to the activity's decor view.
 */
public final class AnchorBoundsProvider extends ViewBoundsTracker {
  public AnchorViewAdapter anchorViewBoundsWatcher;
  public View anchorView;
  public Activity activity;

  public Rect bounds;
  public int[] windowLocation;
  public int[] rootLocation;

  /**
   * The same Rect is returned and overwritten on every call. For example, a root at y 100 over a
   * decor view at y 40 shifts the bounds down by 60.
   */
  @Override
  public final Rect getBounds() {
    bounds.set(anchorViewBoundsWatcher.anchorBounds);
    activity.getWindow().getDecorView().getLocationOnScreen(windowLocation);
    anchorView.getRootView().getLocationOnScreen(rootLocation);
    bounds.offset(rootLocation[0] - windowLocation[0], rootLocation[1] - windowLocation[1]);
    return bounds;
  }

  /**
   * Each call registers a new forwarder on the watcher, and clearObservers clears both sides.
   */
  @Override
  public final void addObserver(ViewObserver observer) {
    super.addObserver(observer);
    AnchorChangeForwarder forwarder = new AnchorChangeForwarder();
    forwarder.provider = this;
    anchorViewBoundsWatcher.addObserver(forwarder);
  }

  @Override
  public final void clearObservers() {
    super.clearObservers();
    anchorViewBoundsWatcher.clearObservers();
  }
}
