/*
 * Abstract base for items with a type, name, label and timestamp; ttlMillis is the one non-final
 * field, so its default can be replaced after construction.
 */
package unnamed;

public abstract class ExpiringItem {
    public final int type;
    public final String name;
    public final long timestamp;
    public long ttlMillis;
    public final String label;

    public ExpiringItem(int type, String name, String label, long timestamp) {
        this.name = name;
        this.label = label;
        this.timestamp = timestamp;
        this.type = type;
        this.ttlMillis = 5184000000L; // 60 days
    }
}
