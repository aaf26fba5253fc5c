package com.google.android.apps.chrome.omaha;

/**
 * Represents an event that is to be attached to the ping request.
 */
public class PingEvent {
    private long mCreationTimestamp;

    public PingEvent(long timestamp) {
        mCreationTimestamp = timestamp;
    }

    /**
     * Get the age of the PingEvent, given the current timestamp.
     */
    public long getAgeInMilliseconds(long timestamp) {
        // Both timestamps must come from the same clock. The result is negative if timestamp is
        // earlier than the creation time.
        return timestamp - mCreationTimestamp;
    }

    /**
     * Get the age of the PingEvent, given the current timestamp.
     */
    public long getAgeInSeconds(long timestamp) {
        // Integer division truncates toward zero, so 1999 ms gives 1 and -1500 ms gives -1.
        return getAgeInMilliseconds(timestamp) / 1000;
    }

    public long getCreationTimestamp() {
        return mCreationTimestamp;
    }
}
