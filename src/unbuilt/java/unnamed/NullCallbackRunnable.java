/*
 * Runnable that sets its target's value to null. Both type branches make the same call, and target
 * must be assigned before run.
 */
package unnamed;

public final class NullCallbackRunnable implements Runnable {
	public EmptyHolder4 target;
	public final byte type;

	public NullCallbackRunnable(byte b) {
		this.type = b;
	}

	@Override
	public final void run() {
		SettableValue settableValue = this.target;
		if (this.type != 0) {
			settableValue.set(null);
		} else {
			settableValue.set(null);
		}
	}
}
