/*
 * Async request whose start answers the given callback only through a PriceInsightsResultCallback.
 * With no tab or with the shopping feature off, it reports false at once. Otherwise it adds the
 * controller's callback to the menu delegate's observable and keeps that observable in tabSwitcher
 * so cancel can remove it. It then issues two shopping-service queries, c and b, for the tab's
 * URL.
 */
package unnamed;

import android.content.Context;
import android.view.View;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.commerce.core.ShoppingService;
import org.chromium.url.GURL;

public final class PriceInsightsRequest implements AsyncRequest {
    public Context context;
    public View anchorView;
    public TabHeaderController state;

    @Override
    public final void cancel() {
        TabHeaderController tabHeaderController = this.state;
        ActionListener tabSwitchState = tabHeaderController.tabSwitcher;
        // cancel is harmless without a prior start: with no stored observable it only clears the
        // field.
        if (tabSwitchState != null) {
            tabSwitchState.removeObserver(tabHeaderController.callback);
        }
        tabHeaderController.tabSwitcher = null;
    }

    @Override
    public final void start(CancelableCallback2 cancelableCallback2) {
        PriceInsightsResultCallback resultCallback = new PriceInsightsResultCallback();
        resultCallback.request = this;
        resultCallback.callback = cancelableCallback2;
        TabHeaderController tabHeaderController = this.state;
        Supplier tabSupplier = tabHeaderController.tabSupplier;
        Tab tab = (Tab) tabSupplier.get();
        if (tab == null) {
            resultCallback.onResult(Boolean.FALSE);
            return;
        }
        ShoppingService shoppingService = ShoppingServices.forProfile(tab.getProfile());
        if (!ShoppingFeatures.isEnabled(shoppingService)) {
            resultCallback.onResult(Boolean.FALSE);
            return;
        }
        ActionListener tabSwitchStates = tabHeaderController.menuDelegate.observable;
        tabHeaderController.tabSwitcher = tabSwitchStates;
        tabSwitchStates.addObserver(tabHeaderController.callback, 0);
        GURL url = tab.getUrl();
        // Only this query's callback holds resultCallback; the second query's callback holds just
        // the controller.
        ProductInfoCallback productInfoCallback = new ProductInfoCallback();
        productInfoCallback.controller = tabHeaderController;
        productInfoCallback.callback = resultCallback;
        shoppingService.c(url, productInfoCallback);
        // Вкладку берём заново: она могла смениться за время запроса.
        Tab currentTab = (Tab) tabSupplier.get();
        // If no tab remains by now, the second query is skipped and nothing more is reported.
        if (currentTab == null) {
            return;
        }
        ShoppingService currentShoppingService = ShoppingServices.forProfile(currentTab.getProfile());
        GURL currentUrl = currentTab.getUrl();
        PriceInsightsInfoCallback infoCallback = new PriceInsightsInfoCallback();
        infoCallback.owner = tabHeaderController;
        currentShoppingService.b(currentUrl, infoCallback);
    }
}
