/*
 * Runnable that calls i(true) on the held toolbar container, doing nothing when that field is
 * null.
 */
package unnamed;

import org.chromium.chrome.browser.toolbar.top.ToolbarControlContainer;

public final class ToolbarVisibilityTask implements Runnable {
   public ToolbarControlContainer container;

   @Override
   public final void run() {
      ToolbarControlContainer container = this.container;
      if (container != null) {
         container.i(true);
      }
   }
}
