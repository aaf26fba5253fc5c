/*
 * Handles product-info results for a tab's navigation. An uninitialized tab drops the result.
 * Otherwise the callback records the navigation duration and, when the "PriceChangeModule" feature
 * is on, posts a PriceChangeTask through ThreadUtils telling the notifier whether a change exists.
 * Product info is stored only when the tab still shows the navigation's URL and info is present.
 */
package unnamed;

import java.util.ArrayDeque;

import org.chromium.base.ThreadUtils;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.commerce.core.ShoppingService$ProductInfo;
import org.chromium.components.commerce.core.ShoppingService$ProductInfoCallback;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.url.GURL;

public final class PriceTrackingCallback implements ShoppingService$ProductInfoCallback {
	public PriceChangeNotifier notifier;
	public ShoppingTabData module;
	public Tab tab;
	public NavigationHandle navigation;
	
	@Override
	public final void a(final GURL gurl, final ShoppingService$ProductInfo shoppingService$ProductInfo) {
		final ShoppingTabData module = this.module;
		final Tab tab = this.tab;
		final NavigationHandle navigation = this.navigation;
		final PriceChangeNotifier notifier = this.notifier;
		final ArrayDeque pendingRequests = ShoppingTabData.pendingRequests;
		if (tab.isInitialized()) {
			// Compares the tab's current URL with the navigation's f value, so a result for a page
			// the tab has since left does not update the module.
			final boolean sameUrl = tab.getUrl().equals(navigation.f);
			final FeatureMap3 features = CommerceFeatures.featureMap;
			if (sameUrl && shoppingService$ProductInfo != null) {
				module.updateProductInfo(tab, shoppingService$ProductInfo);
				// The update time is set before shouldNotify runs, and shouldNotify reads the
				// module after updateProductInfo, so it sees the new info.
				module.lastUpdateTime = System.currentTimeMillis();
				// Duration is now minus tab.S(), recorded under "NavigationComplete" on both
				// branches.
				module.metrics.recordDuration(System.currentTimeMillis() - tab.S(), "NavigationComplete");
				final FeatureList5 featureList = FeatureLists.instance;
				if (features.isEnabled("PriceChangeModule")) {
					final boolean hasChange = PriceChangeNotifier.shouldNotify(module);
					final PriceChangeTask task = new PriceChangeTask();
					task.notifier = notifier;
					task.tab = tab;
					task.hasChange = hasChange;
					ThreadUtils.f(task);
				}
			}
			else {
				// With a URL mismatch or null info, the duration is still recorded and the task is
				// posted with hasChange false, so the notifier still hears back.
				module.metrics.recordDuration(System.currentTimeMillis() - tab.S(), "NavigationComplete");
				final FeatureList5 featureList = FeatureLists.instance;
				if (features.isEnabled("PriceChangeModule")) {
					final PriceChangeTask task = new PriceChangeTask();
					task.notifier = notifier;
					task.tab = tab;
					task.hasChange = false;
					ThreadUtils.f(task);
				}
			}
		}
	}
}
