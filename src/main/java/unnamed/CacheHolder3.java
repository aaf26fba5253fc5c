/*
 * Holds a single public raw HashMap and has no behavior of its own.
 */
package unnamed;

import java.util.HashMap;

public final class CacheHolder3 {
  public HashMap map;
}
