/*
 * Presents a paint preview as an accessibility content host identified by a virtual id.
 * Construction captures the preview's current transform and size together with the given view
 * size. The two visibility requests scroll or recenter the preview instead of testing anything,
 * and both return true. The URL and WebContents are null, autofill does nothing and incognito is
 * always false.
 */
package unnamed;

import android.graphics.Rect;
import android.util.Size;
import android.view.View;
import android.view.ViewStructure;

import org.chromium.content_public.browser.WebContents;

public final class ScrollableAccessibilityTarget implements ContentHost {
  public final PaintPreviewController tab;
  public final long id;
  public final SnapshotState info;

  public ScrollableAccessibilityTarget(PaintPreviewController tab, long id, Size viewSize) {
      this.tab = tab;
      this.id = id;
      // info holds the transform and size references read here, so if tab.state is later given new
      // objects, info keeps the old ones.
      PaintPreviewState state = tab.state;
      TransformState transform = state.transform;
      Size size = state.size;
      SnapshotState snapshot = new SnapshotState();
      snapshot.transform = transform;
      snapshot.size = size;
      snapshot.viewSize = viewSize;
      this.info = snapshot;
    }

  @Override
  public final View getView() {
      return this.tab.view;
  }

  @Override
  public final String getUrl() {
      return null;
  }

  @Override
  public final boolean isRectVisibleOnScreen(Rect rect) {
      ScrollHandler scrollHandler = this.tab.scrollHandler;
      TransformState transform = scrollHandler.transform;
      // A null rect is reported visible without any scrolling.
      if (rect != null) {
          float scale = transform.getScale();
          // The rect is scaled by the current transform scale before it is compared with the
          // display bounds; at scale 2, (10,10,20,20) becomes (20,20,40,40).
          Rect scaled = new Rect((int) (rect.left * scale), (int) (rect.top * scale), (int) (rect.right * scale),
                  (int) (rect.bottom * scale));
          Rect bounds = transform.getDisplayBounds();
          if (!bounds.contains(scaled)) {
              // Scroll by the distance needed to bring the rect inside the visible bounds.
              int top = scaled.top;
              int boundsTop = bounds.top;
              // Above the bounds, dy is the distance from the top edge; otherwise it is the bottom
              // overshoot, so bounds 0 to 100 and a rect from 90 with height 30 give dy = 20.
              if (top >= boundsTop) {
                  top += scaled.height();
                  boundsTop = bounds.bottom;
              }
              float dy = top - boundsTop;
              int left = scaled.left;
              int boundsLeft = bounds.left;
              // Horizontal offset works the same way, using the left edge when the rect lies left
              // of the bounds and the right-edge overshoot otherwise.
              float dx = left < boundsLeft ? left - boundsLeft : left + scaled.width() - bounds.right;
              // Any running scroller animation is stopped before scrolling by the computed offset.
              scrollHandler.scroller.forceFinished(true);
              // The pending scroll-end runnable runs only when scrollBy returns true.
              if (scrollHandler.scrollBy(dx, dy)) {
                  Runnable pendingScrollEnd = scrollHandler.pendingScrollEnd;
                  if (pendingScrollEnd != null) {
                      pendingScrollEnd.run();
                  }
              }
          }
      }

      return true;
  }

  @Override
  public final long getVirtualId() {
      return this.id;
  }

  @Override
  public final void provideAutofillStructure(ViewStructure structure, Runnable runnable) {
  }

  @Override
  public final AnimationValues getSnapshotState() {
      return this.info;
  }

  @Override
  public final boolean isRectVisibleInWindow(Rect rect) {
      int centerX = rect.centerX();
      int centerY = rect.centerY();
      // Recenters the preview on the rect's center instead of checking visibility.
      this.tab.state.centerOn(centerX, centerY, true);
      return true;
  }

  @Override
  public final WebContents getWebContents() {
      return null;
  }

  @Override
  public final void postWhenReady(Runnable runnable) {
      PaintPreviewController tab = this.tab;
      ScrollHandler scrollHandler = tab.scrollHandler;
      // The runnable is only stored, nothing here runs it, and a later call replaces it.
      scrollHandler.scrollEndCallback = runnable;
  }

  @Override
  public final boolean isIncognito() {
      return false;
  }
}
