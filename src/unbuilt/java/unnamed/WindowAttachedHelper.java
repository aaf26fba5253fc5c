/*
 * Looks up the MessagePresenter stored in a window's h0 user data under the shared KEY, returning
 * null for a null window.
 */
package unnamed;

import org.chromium.ui.base.WindowAndroid;

public abstract class WindowAttachedHelper {
	public static final DefaultMessage3 KEY = new DefaultMessage3(null);

	public static MessagePresenter fromWindow(WindowAndroid windowAndroid) {
		MessagePresenter messagePresenter;
		if (windowAndroid == null) {
			messagePresenter = null;
		} else {
			UserDataKey userDataKey = windowAndroid.h0;
			DefaultMessage3 defaultMessage3 = KEY;
			// Null-checks KEY before it is used for the lookup.
			defaultMessage3.getClass();
			messagePresenter = (MessagePresenter) userDataKey.get(defaultMessage3);
		}
		return messagePresenter;
	}
}
