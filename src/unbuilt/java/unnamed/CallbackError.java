/*
 * Pairs a data source with a non-successful callback status and gives the pair value equality, so
 * equal pairs compare and hash alike.
 */
package unnamed;

/**
 * A class that represents an error that occurred during a callback operation.
 */
public final class CallbackError {
    public DataSource dataSource;
    public CallbackStatus status;

    /**
     * Returns null for SUCCESS or SKIPPED, so only other statuses yield an object; a null status
     * throws on the equals call.
     */
    public static CallbackError create(DataSource dataSource, CallbackStatus status) {
        CallbackError result;
        if (status.equals(CallbackStatus.SUCCESS) || status.equals(CallbackStatus.SKIPPED)) {
            result = null;
        } else {
            result = new CallbackError();
            result.dataSource = dataSource;
            result.status = status;
        }
        return result;
    }

    @Override
    public final boolean equals(Object obj) {
        boolean result = true;
        if (obj != this) {
            if (obj instanceof CallbackError) {
                CallbackError other = (CallbackError) obj;
                // Both fields are dereferenced here and in hashCode, so both are assumed non-null.
                if (!this.dataSource.equals(other.dataSource) || !this.status.equals(other.status)) {
                    result = false;
                }
            } else {
                result = false;
            }
        }
        return result;
    }

    @Override
    public final int hashCode() {
        // Folds both field hashes with the multiplier 1000003 and XOR, matching the fields
        // compared in equals.
        int hash = 1;
        hash = (hash * 1000003) ^ this.dataSource.hashCode();
        hash = (hash * 1000003) ^ this.status.hashCode();
        return hash;
    }

    @Override
    public final String toString() {
        return "CallbackError{dataSource=" + this.dataSource + ", status=" + this.status + "}";
    }
}
