/*
 * On run, copies restored storages into the registry's map and keeps any storage already present
 * for the same key. It then records the registry's origin count when recordOrigins is set, and
 * calls registry.i() when there was anything to restore.
 */
package unnamed;

import android.util.Pair;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;

import org.chromium.chrome.browser.webapps.WebappRegistry;

public final class WebappRegistryRestoreTask implements Runnable {
	public ArrayList pairs;
	public WebappRegistry registry;
	public boolean recordOrigins;

	@Override
	public final void run() {
		WebappRegistry registry = this.registry;
		ArrayList pairs = this.pairs;
		boolean recordOrigins = this.recordOrigins;

		HashMap storages = registry.c;
		Iterator iterator = pairs.iterator();

		// Add only the pairs whose keys are not yet present.
		while (iterator.hasNext()) {
			Pair pair = (Pair) iterator.next();
			if (!storages.containsKey(pair.first)) {
				storages.put((String) pair.first, (ActionContext) pair.second);
			}
		}

		if (recordOrigins) {
			HistogramRecorder.recordCount(registry.d().size(), "WebApk.WebappRegistry.NumberOfOrigins");
		}

		// An empty pair list skips i(), even when the origin count was recorded above.
		if (!pairs.isEmpty()) {
			registry.i();
		}
	}
}
