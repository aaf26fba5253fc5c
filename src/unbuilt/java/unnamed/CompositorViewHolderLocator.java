/*
 * Finds the CompositorViewHolder attached to a WindowAndroid by querying the window's h0
 * UserDataKey with the shared compositorKey and then calling get on the supplier it finds. A null
 * window, or a window with no stored supplier, gives null.
 */
package unnamed;

import java.util.function.Supplier;

import org.chromium.chrome.browser.compositor.CompositorViewHolder;
import org.chromium.ui.base.WindowAndroid;

public abstract class CompositorViewHolderLocator {
	public static final DefaultMessage3 compositorKey;

	static {
		DefaultMessage3 messageInfo = new DefaultMessage3(null);
		compositorKey = messageInfo;
	}

	public static CompositorViewHolder getCompositorViewHolder(WindowAndroid windowAndroid) {
		Supplier supplier;
		if (windowAndroid == null) {
			supplier = null;
		} else {
			UserDataKey key = windowAndroid.h0;
			DefaultMessage3 cvhLocator = compositorKey;
			cvhLocator.getClass();
			supplier = (ProfileSupplier) key.get(cvhLocator);
		}
		return supplier != null ? (CompositorViewHolder) supplier.get() : null;
	}
}
