/*
 * Immutable, serializable pairing of a name with a long timestamp, both fixed by the constructor.
 */
package unnamed;

import java.io.Serializable;

public final class NamedTimestamp2 implements Serializable {
  public final String name;

  public final long timestamp;

  public NamedTimestamp2(String name, long timestamp) {
    this.name = name;
    this.timestamp = timestamp;
  }
}
