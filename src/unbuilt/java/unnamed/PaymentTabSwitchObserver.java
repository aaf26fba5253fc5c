/*
 * Dismisses the payment request UI with reason 1 when the tab's id differs from the callback's
 * second int, after setting the secure-context status to 0.
 */
package unnamed;

import org.chromium.chrome.browser.tab.Tab;

public final class PaymentTabSwitchObserver implements TabSelectionObserver {
	public PaymentRequestService controller;
	@Override // unnamed.TabSelectionObserver
	public final void onTabReordered(Tab tab, int i, int i2) {
		if (tab.getId() != i2) {
			PaymentUiCoordinator coordinator = this.controller.coordinator;
			coordinator.secureContext.setStatus(0);
			coordinator.dismiss(1, "Tab switch dismissed Payment Request UI.");
		}
	}
}
