/*
 * Forwards a failure exception to the stored callback, which must be a PasswordSyncCallback or the
 * cast throws.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ErrorResultCallback implements ExceptionCallback2 {
	public final byte kind;
	public Callback callback;

	public ErrorResultCallback(byte b) {
		this.kind = b;
	}

	@Override // unnamed.ExceptionCallback2
	public final void onFailure(Exception exc) {
		Callback callback = this.callback;
		byte b = this.kind;
		((PasswordSyncCallback) callback).onResult(exc);
	}
}
