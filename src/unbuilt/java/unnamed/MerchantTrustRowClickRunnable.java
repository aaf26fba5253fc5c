/*
 * Click action for the merchant trust row of page info. It first calls into the page info
 * controller and records the row-click metric for the row's web contents. It then opens the
 * merchant trust view through the coordinator that supplier yields, passing merchantInfo's data.
 * Last, it notifies the feature tracker for the coordinator's profile.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.commerce.core.ShoppingService$MerchantInfo;
import org.chromium.components.page_info.PageInfoController;
import org.chromium.content_public.browser.WebContents;

public final class MerchantTrustRowClickRunnable implements Runnable {
    public ShoppingService$MerchantInfo merchantInfo;
    public MerchantTrustRow pageInfo;
    public CardObserver supplier;

    @Override
    public final void run() {
        MerchantTrustRow pageInfo = this.pageInfo;
        Supplier supplier = this.supplier;
        ShoppingService$MerchantInfo merchantInfo = this.merchantInfo;
        PageInfoController pageInfoController = pageInfo.controller;
        pageInfoController.h(27);
        pageInfoController.b();
        MetricsRecorder recorder = pageInfo.recorder;
        WebContents webContents = pageInfo.webContents;
        recorder.getClass();
        MetricsRecorder.record(webContents, "Shopping.MerchantTrust.RowClicked", "HasOccurred");
        // The coordinator is fetched only at click time; getClass() makes a null result fail here,
        // before open is called.
        MerchantTrustCoordinator coordinator = (MerchantTrustCoordinator) supplier.get();
        coordinator.getClass();
        coordinator.open(2, merchantInfo.c);
        FeatureTrackerUtil.getTrackerForProfile((Profile) coordinator.profileSupplier.get()).notifyEvent("page_info_store_info_row_clicked");
    }
}
