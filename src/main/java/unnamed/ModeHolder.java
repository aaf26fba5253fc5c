/*
 * Holds a mode byte; size is 1 when the mode is zero and 2 otherwise.
 */
package unnamed;

public final class ModeHolder {
	public final byte mode;

	public ModeHolder(byte mode) {
		this.mode = mode;
	}

	public final int size() {
		return this.mode != 0 ? 2 : 1;
	}
}
