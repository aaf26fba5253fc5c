/*
 * Translates small integer codes into byte values through a fixed switch table that holds no
 * state.
 */
package unnamed;

public abstract class CodeTable2 {
	/**
	 * Maps a code in the range 1..35 to its byte value; throws for any other code.
	 */
	public static byte byteFor(int code) {
		switch (code) {
			case 1: return 0;
			case 2: return 1;
			case 3: return 2;
			case 4: return 3;
			case 5: return 15;
			case 6: return 23;
			case 7: return 24;
			case 8: return 25;
			case 9: return 26;
			case 10: return 27;
			case 11: return 29;
			case 12: return 5;
			case 13: return 7;
			case 14: return 8;
			case 15: return 10;
			case 16: return 13;
			case 17: return 31;
			case 18: return 46;
			case 19: return 30;
			case 20: return 11;
			case 21: return 43;
			case 22: return 44;
			case 23: return 9;
			case 24: return 6;
			case 25: return 35;
			case 26: return 36;
			case 27: return 37;
			case 28: return 38;
			case 29: return 39;
			case 30: return 40;
			case 31: return 42;
			case 32: return 53;
			case 33: return 54;
			case 34: return 55;
			case 35: return 56;
			// Any code outside 1..35, including 0 and negative values, ends here with a
			// NullPointerException and no byte is returned.
			default: throw new NullPointerException();
		}
	}
}
