/*
 * Watches configuration changes for HostFragment. When the orientation differs from the last one
 * seen, it records the new one and shows the top-margin animator again if it is visible and has no
 * animation running. onLowMemory does nothing.
 */
package unnamed;

import android.content.ComponentCallbacks;
import android.content.res.Configuration;

public final class OrientationListener implements ComponentCallbacks {
   public HostFragment host;

   @Override
   public final void onConfigurationChanged(Configuration newConfig) {
      int currentOrientation = newConfig.orientation;
      HostFragment hF = this.host;
      if (currentOrientation != hF.lastOrientation) {
         hF.lastOrientation = currentOrientation;
         TopMarginAnimator topMarginAnimator = hF.topMarginAnimator;
         if (topMarginAnimator != null && topMarginAnimator.visible && topMarginAnimator.animator == null) {
            topMarginAnimator.show();
         }
      }
   }

   @Override
   public final void onLowMemory() {
   }
}
