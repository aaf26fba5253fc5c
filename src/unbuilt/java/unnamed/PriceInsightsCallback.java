/*
 * Copies one value from a price insights result onto the tab header controller.
 */
package unnamed;

import org.chromium.components.commerce.core.ShoppingService$PriceInsightsInfo;
import org.chromium.components.commerce.core.ShoppingService$PriceInsightsInfoCallback;

public final class PriceInsightsCallback implements ShoppingService$PriceInsightsInfoCallback {
    public TabHeaderController owner;

    @Override
    public final void a(ShoppingService$PriceInsightsInfo priceInsightsInfo) {
        // A null result leaves the controller's existing headerHeight unchanged.
        if (priceInsightsInfo != null) {
            this.owner.headerHeight = priceInsightsInfo.e;
        }
    }
}
