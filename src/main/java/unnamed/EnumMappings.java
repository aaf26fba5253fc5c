/*
 * Maps small integer codes to internal values: decodeMode turns 1, 2 and 3 into 0, 1 and -1, and
 * decodeType turns 1 through 7 into 0 through 6 and 8 into -1.
 */
package unnamed;

public abstract class EnumMappings {
	public static int decodeMode(int value) {
		int mode;
		if (value != 1) {
			if (value != 2) {
				// Any value outside 1 to 3 throws a NullPointerException.
				if (value != 3) throw null;
				mode = -1;
			} else {
				mode = 1;
			}
		} else {
			mode = 0;
		}
		return mode;
	}

	public static int decodeType(int value) {
		int type;
		switch (value) {
			case 1:
				type = 0;
				break;
			case 2:
				type = 1;
				break;
			case 3:
				type = 2;
				break;
			case 4:
				type = 3;
				break;
			case 5:
				type = 4;
				break;
			case 6:
				type = 5;
				break;
			case 7:
				type = 6;
				break;
			case 8:
				type = -1;
				break;
			// Any value outside 1 to 8 throws a NullPointerException.
			default:
				throw null;
		}
		return type;
	}
}
