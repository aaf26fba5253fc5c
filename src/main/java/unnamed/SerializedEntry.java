/*
 * Mutable record pairing a string key and type with raw bytes.
 */
package unnamed;

public final class SerializedEntry {
    public String key;
    public byte[] data;
    public String type;
}
