/*
 * Maps an exception to an integer status code, returning 0 for any exception type it does not
 * recognise.
 */
package unnamed;

import com.google.android.gms.common.api.ApiException;

import org.chromium.chrome.browser.password_manager.PasswordStoreAndroidBackend$BackendException;

public abstract class ExceptionStatusCodes {
	public static int getApiStatusCode(Exception exc) {
		if (exc instanceof ApiException)
			return ((ApiException) exc).getStatusCode();
		return 0;
	}

	/**
	 * A backend exception yields its own code narrowed to int, and any other ApiException maps to
	 * 7.
	 */
	public static int getBackendStatusCode(Exception exc) {
		if (exc instanceof PasswordStoreAndroidBackend$BackendException) {
			return (int) ((PasswordStoreAndroidBackend$BackendException) exc).U;
		}
		if (exc instanceof ApiException) {
			return 7;
		}
		return 0;
	}
}
