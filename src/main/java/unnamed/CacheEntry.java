/*
 * Plain mutable record pairing a string key and value with a validity flag and a long timestamp.
 */
package unnamed;

public final class CacheEntry {
    public String key;
    public String value;
    public boolean isValid;
    public long timestamp;
}
