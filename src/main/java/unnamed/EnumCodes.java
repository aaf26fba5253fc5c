/*
 * Maps between two numbering schemes: toByteCode turns 1 to 5 into 0 to 4, and toStatusCode turns
 * 0 to 4 back into 1 to 5, so toStatusCode(toByteCode(3)) gives 3.
 */
package unnamed;

public abstract class EnumCodes {

  public static byte toByteCode(int value) {
    int result;
    switch (value) {
      case 1:
        result = 0;
        break;
      case 2:
        result = 1;
        break;
      case 3:
        result = 2;
        break;
      case 4:
        result = 3;
        break;
      case 5:
        result = 4;
        break;
      default:
        // Any value outside 1 to 5 throws a NullPointerException, because throw null throws one.
        throw null;
    }
    return (byte) result;
  }

  public static int toStatusCode(int value) {
    switch (value) {
      case 0:
        return 1;
      case 1:
        return 2;
      case 2:
        return 3;
      case 3:
        return 4;
      case 4:
        return 5;
      default:
        // Unknown codes map to 0 instead of failing, e.g. toStatusCode(7) returns 0.
        return 0;
    }
  }
}
