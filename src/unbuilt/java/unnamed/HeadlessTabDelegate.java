/*
 * Tab delegate factory for headless tabs. It reports the tab as headless, not a custom tab, not
 * interactive and not visible. It returns null for native pages, menu helpers, context menu
 * factories and navigation observers, and it throws if asked for a web contents delegate. The tab
 * type given at construction is returned by getTabType.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.components.embedder_support.contextmenu.ContextMenuPopulatorFactory;

public final class HeadlessTabDelegate implements TabDelegateFactory {
  public final byte tabType;

  public HeadlessTabDelegate(int tabType) {
    super();
    // Narrowing to byte keeps only the low 8 bits, so values above 127 come back negative; for
    // example 200 is returned as -56.
    this.tabType = (byte) tabType;
  }

  @Override
  public final NativePage createNativePage(
      String initialUrl,
      NativePage candidatePage,
      TabImpl tab,
      NativePageContext pageContext) {
    return null;
  }

  @Override
  public final TabMenuHelper createTabMenuHelper(Tab tab) {
    return null;
  }

  @Override
  public final ContextMenuPopulatorFactory createContextMenuPopulatorFactory(TabImpl context) {
    return null;
  }

  @Override
  public final NavigationObservers createNavigationObservers(Tab tab) {
    return null;
  }

  @Override
  public final boolean isHeadless() {
    return true;
  }

  @Override
  public final boolean isCustomTab() {
    return false;
  }

  @Override
  public final int getTabType() {
    return tabType;
  }

  @Override
  public final boolean isInteractive() {
    return false;
  }

  @Override
  public final TabWebContents createWebContentsDelegate(TabImpl contextOwner) {
    throw new AssertionError(
        "Headless tabs must never create a WebContents or WebContentsDelegate.");
  }

  @Override
  public final boolean isVisible() {
    return false;
  }
}
