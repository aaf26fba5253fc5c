/*
 * Builds a menu item and decides whether it may show, based on tab URLs, native pages and whether
 * the current tab model is incognito.
 */
package unnamed;

import android.content.Context;

import java.util.function.BooleanSupplier;
import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;

public final class MenuItemFactory {
   public Context context;
   public MenuItemHost itemDelegate;
   public TabModelOrchestrator tabModelSelector;
   public CardObserver tabGroup;
   public Supplier tabSupplier;
   public BooleanSupplier enabledSupplier;

   public static boolean isEligibleTab(Tab tab) {
      // A null tab, an internal URL or a native page makes the tab ineligible.
      return tab != null && !UrlPatterns.isInternalUrl(tab.getUrl()) && !tab.isNativePage();
   }

   public final ListItem3 createMenuItem(boolean highlighted) {
      Context context = this.context;
      // The label resource depends on whether the display is wide. A highlighted item gets an
      // extra resource id, while an unhighlighted one passes 0.
      return ContextIcons.withHighlight(ContextIcons.buildItem(context, this.itemDelegate, 2130774289, DisplayUtils.isWideDisplay(context) ? 2132020342 : 2132020384, highlighted ? 2131297251 : 0, false), highlighted);
   }

   public final boolean canShowFor(Tab tab) {
      // Incognito is checked first, so in incognito the tab and its URL are never examined.
      return !this.tabModelSelector.getCurrentModel().isIncognito() && tab != null && UrlPatterns.isShareableUrl(tab.getUrl());
   }
}
