/*
 * Handles a toolbar back press, choosing by bit 0 and bit 4096 of the flags plus the button's
 * alternate-action state. Outcomes are a plain back through the navigation, or a copy of the
 * active tab opened in the background, in the foreground, or moved to a new window. Each opening
 * path needs an active tab whose k() is true and a non-null created tab, and logs its own action
 * only then.
 */
package unnamed;

import java.util.Collections;

import org.chromium.chrome.browser.tab.Tab;

public final class ToolbarBackHandler implements ScrollListener {
   public HostFragment owner;

   @Override
   public final void onBack(int flags, int buttonState) {
      HostFragment fragment = this.owner;
      HomeNavigation navigation = fragment.homeNavigation;
      // Runs first on every path, including those that open tabs.
      fragment.prepareForBack();
      boolean newTabModifier;
      if ((flags & 4096) != 0) {
         newTabModifier = true;
      } else {
         newTabModifier = false;
      }

      int primary = flags & 1;
      boolean alternate = WindowMode.isAlternateAction(buttonState);
      // Either modifier together with the primary flag opens the previous page in a foreground tab.
      if (primary == 0 || !newTabModifier && !alternate) {
         // No modifier and no alternate action: bit 0 alone sends a copy to a new window,
         // otherwise a plain back.
         if (!newTabModifier && !alternate) {
            if (primary != 0) {
               Tab current = ((TabHolder7) navigation.tabModelSupplier).tabSupplier.getActiveTab();
               if (current != null && current.k()) {
                  Tab created = navigation.createTabForHome(current, false);
                  if (created != null) {
                     created.c();
                     // The copy goes, as a one-item list, to the window resolved from its own
                     // context.
                     navigation.urlHandler.moveTabsToWindow(ActivityResolver.fromContext(created.getContext()), Collections.singletonList(created), null, 3);
                     EventLogger.logEvent("MobileToolbarBackInNewForegroundWindow");
                  }
               }
               // Returns early so the plain back below does not also run.
               return;
            }

            // Logged only when the navigation reports that it handled the back.
            if (navigation.tryHandleBack()) {
               EventLogger.logEvent("MobileToolbarBack");
            }
         } else {
            // Bit 0 clear with a modifier or alternate action: the copy is made with false and
            // logged as a background tab.
            Tab current = ((TabHolder7) navigation.tabModelSupplier).tabSupplier.getActiveTab();
            if (current != null && current.k()) {
               Tab created = navigation.createTabForHome(current, false);
               if (created != null) {
                  created.c();
                  EventLogger.logEvent("MobileToolbarBackInNewBackgroundTab");
               }
            }
         }
      } else {
         Tab current = ((TabHolder7) navigation.tabModelSupplier).tabSupplier.getActiveTab();
         if (current != null && current.k()) {
            Tab created = navigation.createTabForHome(current, true);
            if (created != null) {
               created.c();
               EventLogger.logEvent("MobileToolbarBackInNewForegroundTab");
            }
         }
      }

   }
}
