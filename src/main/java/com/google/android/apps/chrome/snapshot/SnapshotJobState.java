/*
 * Lists the processing states of a snapshot and maps each to and from the string stored for it.
 */
package com.google.android.apps.chrome.snapshot;

/**
 * These are used to indicate the status of each snapshot.
 */
public enum SnapshotJobState {
    UNKNOWN("UNKNOWN"),
    DOWNLOAD_PENDING("DOWNLOAD_PENDING"),
    UNABLE_TO_DOWNLOAD("UNABLE_TO_DOWNLOAD"),
    DOWNLOADING("DOWNLOADING"),
    DOWNLOADED("DOWNLOADED"),
    DOWNLOADED_AND_OPENED("DOWNLOADED_AND_OPENED"),
    FINISHED("FINISHED"),
    ERROR("ERROR");
    /**
     * Each stored string equals the constant's name, so renaming a constant without keeping its
     * string would not change what is stored.
     */
    private final String value;

    SnapshotJobState(String value) {
        this.value = value;
    }

    /**
     * Exact, case-sensitive match; null or an unknown string throws IllegalArgumentException
     * instead of returning UNKNOWN.
     */
    public static SnapshotJobState fromValue(String value) {
        if (value != null) {
            for(SnapshotJobState state : SnapshotJobState.values()) {
                if (state.value.equals(value)) return state;
            }
        }

        throw new IllegalArgumentException("Invalid state: " + value);
    }

    public String toValue() {
        return value;
    }
}
