/*
 * Cloud Print job states, each bound to the exact string used on the wire, with a reverse lookup
 * from string to constant.
 */
package com.google.android.apps.chrome.snapshot.cloudprint;

/**
 * Status of a Cloud Print Service print job.
 */
public enum PrintJobStatus {
    QUEUED("QUEUED"),
    SPOOLED("SPOOLED"),
    DONE("DONE"),
    ERROR("ERROR");

    private final String mStatus;

    PrintJobStatus(String status) {
        mStatus = status;
    }

    public String getStatus() {
        return mStatus;
    }

    /**
     * The match is exact and case-sensitive, so "DONE" gives DONE while "done", an unknown value
     * or null gives null.
     */
    public static PrintJobStatus parsePrintJobStatus(String printJobStatus) {
        for (PrintJobStatus status : values()) {
            if (status.getStatus().equals(printJobStatus)) {
                return status;
            }
        }

        return null;
    }
}
