/*
 * Forwards a tab's result to the PriceCardBinder delegate, passing null when no data arrives.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.tab.Tab;

public final class TabSwitcherResultCallback implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object obj) {
        Callback callback = this.delegate;
        ShoppingTabData shoppingTabData = (ShoppingTabData) obj;
        if (shoppingTabData == null) {
            ((PriceCardBinder) callback).onResult(null);
            return;
        }
        PriceDropMetrics priceDropMetrics = shoppingTabData.priceDropMetrics;
        // When price-drop metrics exist, the current time minus tab.S() is recorded under
        // "EnterTabSwitcher" before the result is forwarded.
        if (priceDropMetrics != null) {
            Tab tab = shoppingTabData.tab;
            priceDropMetrics.record(System.currentTimeMillis() - tab.S(), "EnterTabSwitcher");
        }
        TabResult result = shoppingTabData.getResult();
        ((PriceCardBinder) callback).onResult(result);
    }
}
