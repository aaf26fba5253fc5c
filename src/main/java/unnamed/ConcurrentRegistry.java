/*
 * Holds one process-wide ConcurrentHashMap shared statically by every user of this type.
 */
package unnamed;

import java.util.concurrent.ConcurrentHashMap;

public abstract class ConcurrentRegistry {
  public static final ConcurrentHashMap registry = new ConcurrentHashMap();
}
