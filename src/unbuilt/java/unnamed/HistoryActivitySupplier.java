/*
 * Reads a field from the held history activity on every get call instead of keeping a copy, so
 * activity must be set first.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.history.HistoryActivity;

public final class HistoryActivitySupplier implements Supplier {
	public HistoryActivity activity;

	@Override
	public final Object get() {
		HistoryActivity activity = this.activity;
		return activity.O0;
	}
}
