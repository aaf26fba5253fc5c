/*
 * Callback that casts its result to Intent and passes it to owner.handleResult only when the
 * owner's expectedRequestCode equals requestCode; other results are ignored.
 */
package unnamed;

import android.content.Intent;

import org.chromium.base.Callback;

public final class ResultCallback3 implements Callback {
	public ResultOwner owner;
	public byte requestCode;

	@Override
	public final void onResult(Object p0) {
		ResultOwner onActivityResult = this.owner;
		byte requestCode = this.requestCode;
		Intent intent = (Intent) p0;
		if (onActivityResult.expectedRequestCode == requestCode) {
			onActivityResult.handleResult(intent);
		}
	}
}
