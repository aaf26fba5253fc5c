/*
 * Takes a boolean result and reports it to the owner, but only if the owner's current tab URL,
 * once formatted, still equals the expected URL.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabUrlCallback2 implements Callback {
   public UrlCheckHost owner;
   public String expectedUrl;

   @Override
   public final void onResult(final Object result) {
      UrlCheckHost owner = this.owner;
      String expectedUrl = this.expectedUrl;
      boolean ok = (Boolean) result;

      Tab tab = owner.tabHolder.tab;
      if (tab != null && expectedUrl.equals(owner.urlFormatter.format(tab.getUrl().k()))) {
         // 2 >>> 1 is 1, so true is reported as 1 and false as 2.
         owner.onUrlChecked(2 >>> (ok ? 1 : 0), expectedUrl, tab.getUrl().k());
      }
   }
}
