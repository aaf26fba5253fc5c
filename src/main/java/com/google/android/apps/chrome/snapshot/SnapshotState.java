package com.google.android.apps.chrome.snapshot;

/**
 * The kind of change that {@link DatabaseChangeCalculator} found for a {@link SnapshotDocument}.
 */
public enum SnapshotState {
    CREATED,
    UPDATED
}
