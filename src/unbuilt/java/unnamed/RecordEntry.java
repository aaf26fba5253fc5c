package unnamed;

/**
 * A mutable record of a source, a millisecond timestamp, a lazy payload and a count.
 */
public final class RecordEntry {

    public RecordSource source;
    public long timestampMillis;
    public SafeLazy payload;
    public int count;
}
