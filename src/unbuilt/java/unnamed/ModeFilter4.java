/*
 * Integer filter with two shared instances. DEFAULT_FILTER (mode 0) accepts only 0, 1 and 2.
 * ALTERNATE_FILTER (mode 1) accepts any value for which RecognizedOutputFormatCollection.codeFor
 * returns non-zero, so 2 passes the default filter but not 3.
 */
package unnamed;

public final class ModeFilter4 implements IntFilter {
	public static final ModeFilter4 ALTERNATE_FILTER;
	public static final ModeFilter4 DEFAULT_FILTER;
	public final byte mode;

	static {
		ModeFilter4 modeFilter4 = new ModeFilter4((byte) 0);
		DEFAULT_FILTER = modeFilter4;
		modeFilter4 = new ModeFilter4((byte) 1);
		ALTERNATE_FILTER = modeFilter4;
	}

	public ModeFilter4(byte mode) {
		this.mode = mode;
	}

	@Override
	public final boolean accepts(int i) {
		switch (this.mode) {
			case 0:
				return i == 0 || i == 1 || i == 2;
			default:
				return RecognizedOutputFormatCollection.codeFor(i) != 0;
		}
	}
}
