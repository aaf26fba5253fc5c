/*
 * Bundles an origin, a provider URL, an IdentityCredentialTokenError and a Runnable callback into
 * one value whose fields are assigned once in the constructor.
 */
package unnamed;

import org.chromium.chrome.browser.ui.android.webid.data.IdentityCredentialTokenError;

public final class TokenErrorNotice {
	
	public final String origin;
	public final String providerUrl;
	public final IdentityCredentialTokenError error;
	public final Runnable callback;
	
	public TokenErrorNotice(String origin, String providerUrl, IdentityCredentialTokenError error, Runnable callback) {
		this.origin = origin;
		this.providerUrl = providerUrl;
		this.error = error;
		this.callback = callback;
	}
}
