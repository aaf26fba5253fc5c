/*
 * removeInput takes from out of to.connected. If it was there, key must also be removed from
 * from's namedInputs, or a RuntimeException is thrown; a pair that was not connected only logs a
 * warning.
 */
package unnamed;

import java.util.ArrayList;
import java.util.Map;

public final class InputRemover {
  public ArrayList outputs;
  public ArrayList inputs;
  public ArrayList pending;

  public static void removeInput(Port to, Port from, String key) {
    if (to.connected.remove(from)) {
      Map namedInputs = from.namedInputs;
      if (namedInputs == null || namedInputs.remove(key) == null) {
        throw new RuntimeException("Tried to remove non-existent input with name: " + key);
      }
    } else {
      Logger4.warn("Tried to remove non-existent input!");
    }
  }
}
