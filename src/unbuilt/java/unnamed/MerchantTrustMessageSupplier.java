package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.commerce.core.ShoppingService$MerchantInfo;

/**
 * get records the tap in metrics, resets their prepared and shown state, logs a click on the
 * current tab if one exists, and asks the controller to handle action 1.
 */
public final class MerchantTrustMessageSupplier implements Supplier {
    public MerchantTrustController owner;
    public ShoppingService$MerchantInfo merchantInfo;
    public String merchantName;

    @Override
    public final Object get() {
        MerchantTrustController controller = this.owner;
        MerchantTrustMetrics metrics = controller.metrics;
        metrics.recordPending();
        EventLogger.logEvent("MerchantTrust.Message.Tapped");
        // These resets follow recordPending, so that call still sees the earlier flags and times.
        metrics.messagePrepared = false;
        metrics.messageShown = false;
        metrics.preparedTime = 0;
        metrics.shownTime = 0;
        Tab tab = (Tab) controller.tabSupplier.value;
        if (tab != null) {
            MerchantTrustMetrics.recordEvent(tab.getWebContents(), "Shopping.MerchantTrust.MessageClicked", "HasOccurred");
        }
        controller.handleAction(1, merchantInfo.c);
        // Returns the boxed Integer 1.
        return 1;
    }
}
