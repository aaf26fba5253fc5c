/*
 * Runs once partner browser customizations have loaded. It logs that fact, marks the
 * PartnerBookmarksReader as resolved and its creation complete, then, while holding the lock on
 * pendingCallback, finishes writing if the reader reports it is ready.
 */
package unnamed;

import J.N;

import android.util.Log;

import org.chromium.chrome.browser.partnercustomizations.PartnerBrowserCustomizations;

public final class PartnerCustomizationsLoadedTask implements Runnable {
	public PartnerBookmarksReader loader;
	public PartnerBrowserCustomizations customizations;

	@Override
	public final void run() {
		PartnerBookmarksReader reader = loader;
		PartnerBrowserCustomizations customizations = this.customizations;
		Log.i("cr_PartnerBMReader", "Browser customizations loading complete.");
		if (customizations.c) {
			N.V(32);
		}
		reader.finishedResolving = true;
		reader.markCreationComplete();
		// The readiness check and finishWriting share one lock, so no other code holding that lock
		// can run between them.
		synchronized (reader.pendingCallback) {
			if (reader.isReadyToComplete()) {
				reader.finishWriting();
			}
		}
	}
}
