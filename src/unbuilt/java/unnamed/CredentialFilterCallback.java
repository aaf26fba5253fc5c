/*
 * Callback acting on a shared PasswordSheetState in one of two ways, chosen by the mode byte. A
 * nonzero mode treats the result as a search query and rebuilds the sheet's list of credentials.
 * Zero treats it as a dismissal and hides the sheet.
 */
package unnamed;

import J.N;

import java.util.List;
import java.util.Locale;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.all_passwords_bottom_sheet.Credential;
import org.chromium.ui.modelutil.PropertyModel;

public final class CredentialFilterCallback implements Callback {

	public final byte mode;

	public CredentialFilterCallback(byte b) {
	    this.mode = b;
	}

	@Override
	public final void onResult(Object obj) {
	    // owner must be assigned before onResult runs, because the constructor leaves it null.
	    PasswordSheetState passwordSheetState = this.owner;
	    if (this.mode != 0) {
		String query = (String) obj;
		// The list is rebuilt from scratch for each query, so earlier results never linger.
		passwordSheetState.callbacks.clear();
		for (Credential credential : (List<Credential>) passwordSheetState.items) {
		    // Credentials with an empty b are dropped only while isVisible is true.
		    if (!credential.b.isEmpty() || !passwordSheetState.isVisible) {
		        // A null query keeps every remaining credential. Otherwise d is matched
		        // case-insensitively under English rules and a under the default locale, and a
		        // match on either keeps the credential.
		        if ((query == null || credential.d.toLowerCase(Locale.ENGLISH).contains(query.toLowerCase(Locale.ENGLISH)) || credential.a.toLowerCase(Locale.getDefault()).contains(query.toLowerCase(Locale.getDefault())))) {
	                    CredentialResultCallback credentialResultCallback = new CredentialResultCallback();
                	    credentialResultCallback.owner = passwordSheetState;
	                    PropertyModel buildCredentialListModel = CredentialListModels.build(credential, credentialResultCallback, passwordSheetState.isVisible);
	                    passwordSheetState.callbacks.add(new ListItem3(buildCredentialListModel, 0));
			}
		    }
		}
	    } else {
		Integer num = (Integer) obj;
		NamedKey namedKey = SheetProperties.VISIBLE;
		// Only a visible sheet is hidden, and the native call is skipped when the bridge holds no
		// pointer (0).
		if (passwordSheetState.model.i(namedKey)) {
		    passwordSheetState.model.o(namedKey, false);
		    long nativePointer = passwordSheetState.bridge.nativePointer;
		    if (nativePointer != 0L) {
		        N.VJ(104, nativePointer);
		    }
		}
	    }
	}

	public PasswordSheetState owner;
}
