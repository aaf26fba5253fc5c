/*
 * Handles a credential chosen in the password sheet: the sheet is hidden by setting IS_VISIBLE to
 * false, then the credential and the requestsFill flag are passed to native code.
 */
package unnamed;

import J.N;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.keyboard_accessory.all_passwords_bottom_sheet.Credential;

public final class CredentialResultCallback implements Callback {
	public PasswordSheetState owner;
	
	@Override
	public final void onResult(java.lang.Object object) {
		CredentialSelection credentialSelection = (CredentialSelection)object;
		
		owner.model.o(SheetProperties.IS_VISIBLE, false);
		long nativePointer = owner.bridge.nativePointer;
		// With a zero native pointer the native call is skipped, but the sheet has still been
		// hidden.
		if(nativePointer != 0) {
            Credential credential = credentialSelection.credential;
            N.VJOOZ(2, nativePointer, credential.a, credential.b, credentialSelection.requestsFill);
		}
	}
}
