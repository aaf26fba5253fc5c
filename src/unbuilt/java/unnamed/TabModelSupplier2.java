/*
 * Supplies whatever TabModel is currently stored in its public field, which may be null.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.tabmodel.TabModel;

public final class TabModelSupplier2 implements Supplier {
	public TabModel tabModel;

	@Override
	public final Object get() {
		return tabModel;
	}
}
