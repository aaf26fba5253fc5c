/*
 * Builder that collects the parts of an event record; build copies them into a new EventRecord
 * once every required part is present. The requiredFlags byte records which primitive properties
 * were set, and the object fields must be non-null. The five timestamps are optional and are
 * copied as they are, nulls included.
 */
package unnamed;

public final class EventBuilder {
    public LoggedEvent event;
    public AppEventBuilder appEventBuilder;
    public EventTags tags;
    public TestCodeSet testCodes;
    /**
     * Bit 1 marks sequenceNo as set and bit 2 marks the trace-marker property; build requires both
     * bits, that is, the value 3.
     */
    public byte requiredFlags;
    public long sequenceNo;
    public Timestamp firstTimestamp;
    public Timestamp secondTimestamp;
    public Timestamp thirdTimestamp;
    public Timestamp fourthTimestamp;
    public Timestamp fifthTimestamp;

    public final EventRecord build() {
        if (this.requiredFlags != 3
                || this.event == null
                || this.appEventBuilder == null
                || this.tags == null
                || this.testCodes == null) {
            // Lists every missing property, not only the first. For example, flags 1 with tags
            // null yields " traceMarkerRequested tags".
            StringBuilder sb = new StringBuilder();
            if ((this.requiredFlags & 1) == 0) {
                sb.append(" sequenceNo");
            }
            if ((this.requiredFlags & 2) == 0) {
                sb.append(" traceMarkerRequested");
            }
            if (this.event == null) {
                sb.append(" event");
            }
            if (this.appEventBuilder == null) {
                sb.append(" appEventBuilder");
            }
            if (this.tags == null) {
                sb.append(" tags");
            }
            if (this.testCodes == null) {
                sb.append(" testCodes");
            }
            // The null return is reached only if fail returns normally.
            Assertions.fail("Missing required properties:".concat(String.valueOf(sb)));
            return null;
        }
        long l = this.sequenceNo;
        Timestamp firstTs = this.firstTimestamp;
        Timestamp secondTs = this.secondTimestamp;
        Timestamp thirdTs = this.thirdTimestamp;
        Timestamp fourthTs = this.fourthTimestamp;
        Timestamp fifthTs = this.fifthTimestamp;
        LoggedEvent event = this.event;
        AppEventBuilder appEventBuilder = this.appEventBuilder;
        EventTags tags = this.tags;
        TestCodeSet testCodes = this.testCodes;

        // A fresh record is made on each build, so building twice gives two separate records that
        // share the same referenced parts.
        EventRecord record = new EventRecord();
        record.sequenceNo = l;
        record.firstTimestamp = firstTs;
        record.secondTimestamp = secondTs;
        record.thirdTimestamp = thirdTs;
        record.fourthTimestamp = fourthTs;
        record.fifthTimestamp = fifthTs;
        record.event = event;
        record.appEventBuilder = appEventBuilder;
        record.tags = tags;
        record.testCodes = testCodes;
        return record;
    }
}
