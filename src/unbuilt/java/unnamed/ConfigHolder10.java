/*
 * Mutable holder for a single RecordData config reference.
 */
package unnamed;

public final class ConfigHolder10 {
    public RecordData config;
}
