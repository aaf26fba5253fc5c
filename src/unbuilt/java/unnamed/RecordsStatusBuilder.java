/*
 * Builder whose build needs a non-null records and a non-zero status.
 */
package unnamed;

public final class RecordsStatusBuilder {
    public ImmutableList3 records;
    public int status;

    public final FlowRecordsData build() {
        if (records != null && status != 0) {
            FlowRecordsData data = new FlowRecordsData();
            data.records = records;
            data.status = status;
            return data;
        }

        // Otherwise the message lists each missing field, and it is passed to Assertions.fail.
        // With both absent, the message is "Missing required properties: records status".
        StringBuilder missing = new StringBuilder();
        if (records == null) {
            missing.append(" records");
        }
        if (status == 0) {
            missing.append(" status");
        }

        Assertions.fail("Missing required properties:" + missing);
        return null;
    }
}
