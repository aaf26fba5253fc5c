/*
 * Adds millisecond timing fields and a label to BaseEntry; the constructor only passes its three
 * strings to the superclass.
 */
package unnamed;

public final class TimedEntry extends BaseEntry {
    public long firstByteMillis;
    public long startTimeMillis;
    public long lastUpdateMillis;
    public long endTimeMillis;
    public long elapsedMillis;
    public String label;

    public TimedEntry(String kind, String label, String subcategory) {
        super(kind, label, subcategory);
    }
}
