/*
 * Value holder that pairs a list of records with an integer status code and gives them equality,
 * hashing and a readable string form. Equality and hashing both combine the records with the
 * status, and the status goes through RecordStatusUtil in both.
 */
package unnamed;

public final class FlowRecordsData {
    public ImmutableList3 records;
    public int status;

    public FlowRecordsData() {
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result;
        if (obj == this) {
            result = true;
        } else {
            matched: {
                if (obj instanceof FlowRecordsData) {
                    FlowRecordsData other = (FlowRecordsData) obj;
                    // Both fields must match. Calling equals on this.records means a null records
                    // field throws NullPointerException here.
                    if (this.records.equals(other.records) && RecordStatusUtil.equals(this.status, other.status)) {
                        result = true;
                        break matched;
                    }
                }

                result = false;
            }
        }

        return result;
    }


    @Override
    public final int hashCode() {
        int recordsHash = this.records.hashCode();
        // The records hash is XORed with 1000003, multiplied by 1000003, and then XORed with the
        // status hash.
        return ((recordsHash ^ 1000003) * 1000003 ^ RecordStatusUtil.hashCode(this.status));
    }


    @Override
    public final String toString() {
        String statusName;
        // Status codes 1 through 9 map to names; any other value, including 0, prints as the text
        // null.
        switch (this.status) {
            case 1:
                statusName = "UNKNOWN";
                break;
            case 2:
                statusName = "COMPLETE";
                break;
            case 3:
                statusName = "NO_START_FOUND";
                break;
            case 4:
                statusName = "NO_END_FOUND";
                break;
            case 5:
                statusName = "FLOW_ALREADY_CLOSED";
                break;
            case 6:
                statusName = "FLOW_ALREADY_TIMED_OUT";
                break;
            case 7:
                statusName = "INVALID_START";
                break;
            case 8:
                statusName = "SERVER_TIMEOUT";
                break;
            case 9:
                statusName = "FRAMEWORK_INTERNAL";
                break;
            default:
                statusName = "null";
        }
        return "FlowRecordsData{records=" + this.records + ", status=" + statusName + "}";
    }
}
