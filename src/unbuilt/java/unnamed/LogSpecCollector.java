/*
 * Reads each module's completed future in order and returns the last non-null result; if every
 * result is null it fails with an unsupported message.
 */
package unnamed;

import java.util.ArrayList;
import java.util.concurrent.Callable;

public final class LogSpecCollector implements Callable {
	public ArrayList modules;
	@Override // java.util.concurrent.Callable
	public final Object call() {
		ArrayList list = this.modules;
		int size = list.size();
		IdentityKey identityKey = null;
		int i = 0;
		while (i < size) {
			Object module = list.get(i);
			i++;
			IdentityKey identityKey2 = (IdentityKey) FutureUtil.getDone((PendingResult) module);
			// A later non-null result replaces an earlier one, so results A, null, B return B.
			if (identityKey2 != null) {
				identityKey = identityKey2;
			}
		}
		if (identityKey != null) {
			return identityKey;
		}
		Failures.throwUnsupportedMessage("Unknown LogAuthSpec or Missing Module.");
		return null;
	}
}
