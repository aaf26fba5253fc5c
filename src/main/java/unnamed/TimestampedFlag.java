package unnamed;

/**
 * Boolean flag with a timestamp.
 */
public final class TimestampedFlag {
    /**
     * Fields are independent; setting active does not touch timestamp.
     */
    public boolean active;
    public long timestamp;
}
