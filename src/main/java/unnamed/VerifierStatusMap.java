/*
 * Builds a table sized to the number of ResultStatus constants, giving index 0 the case number 1;
 * every other entry stays 0.
 */
package unnamed;

// Switch-case indices for the ResultStatus constants
public abstract class VerifierStatusMap {
  public static final int[] $SwitchMap$unnamed$ResultStatus;

  static {
    int[] map = new int[ResultStatus.values().length];
    try {
      ResultStatus status = ResultStatus.OK;
      map[0] = 1;
    } catch (NoSuchFieldError e) {}
    $SwitchMap$unnamed$ResultStatus = map;
  }
}
