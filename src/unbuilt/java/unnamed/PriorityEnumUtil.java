/*
 * Converts between ordinals 1 to 6 and the values 0 to 5, in both directions.
 */
package unnamed;

public abstract class PriorityEnumUtil {

  /**
   * Scans the ordinals from getValues(6) for one whose value equals i; for example, 3 yields
   * ordinal 4. An unmatched value is reported, and if that call returns, the result is 0.
   */
  public static int _fromValue(int i) {
    int[] values = BehaviorUtils.getValues(6);
    int result = 0;
    for (int j : values) {
      if (toValue(j) == i) {
        result = j;
        return result;
      }
    }
    ValueErrors.reportUnknown(i, "Unknown value: ");
    return result;
  }

  public static final int _getValue(int i) {
    return toValue(i);
  }

  /** Maps the ordinals 1 to 6 to the values 0 to 5. */
  public static byte toValue(int i) {
    int value;
    switch (i) {
      case 1:
        value = 0;
        break;
      case 2:
        value = 1;
        break;
      case 3:
        value = 2;
        break;
      case 4:
        value = 3;
        break;
      case 5:
        value = 4;
        break;
      case 6:
        value = 5;
        break;
      default:
        // Any ordinal outside 1 to 6 throws, since throw null raises a NullPointerException.
        throw null;
    }
    return (byte) value;
  }
}
