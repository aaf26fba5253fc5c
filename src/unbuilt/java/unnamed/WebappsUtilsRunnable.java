/*
 * Runnable whose only action is calling WebappsUtils.warmUp on whichever thread runs it.
 */
package unnamed;

import org.chromium.components.webapps.WebappsUtils;

public final class WebappsUtilsRunnable implements Runnable {
   @Override
   public final void run() {
      WebappsUtils.warmUp();
   }
}
