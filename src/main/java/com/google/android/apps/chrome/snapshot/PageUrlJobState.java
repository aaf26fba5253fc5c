package com.google.android.apps.chrome.snapshot;

/**
 * The status of the page URL part of a snapshot, stored as its string.
 */
public enum PageUrlJobState {
    READY("READY");

    private final String value;

    PageUrlJobState(String value) {
        this.value = value;
    }

    public static PageUrlJobState fromValue(String value) {
        if (value != null) {
            for (PageUrlJobState state : PageUrlJobState.values()) {
                if (state.value.equals(value)) return state;
            }
        }

        throw new IllegalArgumentException("Invalid state: " + value);
    }

    public String toValue() {
        return value;
    }
}
