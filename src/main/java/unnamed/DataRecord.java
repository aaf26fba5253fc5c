/*
 * Plain mutable record of an enabled flag, key, payload bytes, name, value and timestamp.
 */
package unnamed;

public final class DataRecord {
   public boolean enabled;
   public String key;
   public byte[] payload;
   public String name;
   public String value;
   public long timestamp;
}
