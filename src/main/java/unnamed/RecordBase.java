/*
 * Base record with selection and enabled flags and a timestamp fixed when it is constructed.
 */
package unnamed;

public abstract class RecordBase {
  public boolean selected;
  public boolean enabled;
  public final long timestamp;

  public RecordBase(long timestamp) {
    this.timestamp = timestamp;
  }
}
