/*
 * Raises or flattens a host's top and bottom shadow views as its scroll view moves. The top shadow
 * gets elevation once content is scrolled away from the top, and the bottom shadow gets it while
 * more content lies below. onScrollChanged decides whether to update and passes the scroll view's
 * height to updateElevations, which reads the host's scroll position and content bottom.
 */
package unnamed;

import android.content.Context;
import android.view.View;
import android.view.ViewTreeObserver;

public final class ScrollElevationListener implements ViewTreeObserver.OnScrollChangedListener {

    public ScrollHost host;

    /**
     * Example with a visible height of 500 and a content bottom of 1200: at scrollY 0 only the
     * bottom shadow rises, and at 350 both do. At 700 the content bottom equals 700 + 500, so only
     * the top shadow rises.
     */
    public final void updateElevations(int visibleHeight) {
        ScrollHost scrollHost = this.host;

        // When elevation is disabled, existing elevations are left as they are.
        if (!scrollHost.elevationEnabled) {
            return;
        }

        int scrollY = scrollHost.scrollView.getScrollY();
        boolean atTop = scrollY == 0;
        boolean atBottom = scrollHost.contentView.getBottom() == scrollHost.scrollView.getScrollY() + visibleHeight;
        // Content ending at or above the visible height cannot scroll, so both shadows drop to 0
        // whatever the scroll position.
        boolean scrollable = scrollHost.contentView.getBottom() > visibleHeight;

        if (scrollable && !atTop) {
            View topShadow = scrollHost.topShadow;
            int elevation = scrollHost.requireResources().getDimensionPixelSize(R.dimen.menu_group_top_shadow_elevation);
            float f = elevation;
            // A shadow view may be null; a missing one is skipped.
            if (topShadow != null) {
                topShadow.setElevation(f);
            }
        } else {
            View topShadow = scrollHost.topShadow;
            if (topShadow != null) {
                topShadow.setElevation(0.0f);
            }
        }

        if (!atBottom && scrollable) {
            View bottomShadow = scrollHost.bottomShadow;
            int elevation = scrollHost.requireResources().getDimensionPixelSize(R.dimen.menu_group_bottom_shadow_elevation);
            float f = elevation;
            if (bottomShadow != null) {
                bottomShadow.setElevation(f);
            }
        } else {
            View bottomShadow = scrollHost.bottomShadow;
            if (bottomShadow != null) {
                bottomShadow.setElevation(0.0f);
            }
        }
    }

    @Override // android.view.ViewTreeObserver.OnScrollChangedListener
  public final void onScrollChanged() {
      Context context = PolicyConfig.context;
      // When the policy is active, the host can veto the update; otherwise every scroll change
      // updates the elevations.
      boolean active = PolicyConfig.isActive(PolicyClient.getPolicy(context));
      if (active) {
          ScrollHost scrollHost = this.host;
          if (!scrollHost.shouldUpdateElevation()) {
              return;
          }
      }
      this.updateElevations(this.host.scrollView.getHeight());
   }
}
