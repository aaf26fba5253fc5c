/*
 * Holds semaphore tuning values, read from the named kotlinx.coroutines system properties, plus
 * marker objects that tag slot states.
 */
package unnamed;

public abstract class SemaphoreConstants {
  public static final int maxSpinCycles = SystemPropertyReader.getSystemPropertyInt(100, 12, "kotlinx.coroutines.semaphore.maxSpinCycles");
  /**
   * Each marker is a distinct shared instance, so slots can be told apart by reference.
   */
  public static final BracketedString permitMarker = new BracketedString("PERMIT");
  public static final BracketedString takenMarker = new BracketedString("TAKEN");
  public static final BracketedString brokenMarker = new BracketedString("BROKEN");
  public static final BracketedString cancelledMarker = new BracketedString("CANCELLED");
  public static final int segmentSize = SystemPropertyReader.getSystemPropertyInt(16, 12, "kotlinx.coroutines.semaphore.segmentSize");
}
