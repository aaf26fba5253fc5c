/*
 * Expiring item that carries two extra strings; the constructor hands all four arguments to the
 * base.
 */
package unnamed;

public final class NamedEventRecord extends ExpiringItem {
    public String label2;
    public String category;

    public NamedEventRecord(int type, String name, String label, long timestamp) {
        super(type, name, label, timestamp);
    }
}
