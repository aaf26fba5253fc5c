/*
 * Runs one of three PlayerController operations, chosen by mode, and returns its result.
 */
package unnamed;

import java.util.concurrent.Callable;

public final class DataCallable implements Callable {
	public final byte mode;
	public PlayerController source;

	public DataCallable(byte mode) {
		this.mode = mode;
	}

	@Override
	public final Object call() {
		Object v = null;

		byte modeVal = mode;
		PlayerController controller = source;
		// Mode 0 returns readState(), 1 returns readPendingState(), and any other value calls
		// clearState() and returns null.
		if(modeVal != 0) {
			if(modeVal != 1) {
				controller.clearState();

				return v;
			}

			v = controller.readPendingState();

			return v;
		}
		v = controller.readState();

		return v;

	}
}
