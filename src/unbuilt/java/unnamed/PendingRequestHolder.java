/*
 * Mutable holder that groups a KeyedTable, an arbitrary value and a pending callback; all three
 * start null.
 */
package unnamed;

public final class PendingRequestHolder {
    public KeyedTable a;
    public Object b;
    public PendingCallback c;
}
