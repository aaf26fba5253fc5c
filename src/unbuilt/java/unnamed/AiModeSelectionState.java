/*
 * Lists the AI mode selection states, each tagged with a fixed numeric code, and maps a code back
 * to its constant by a linear search over all constants.
 */
package unnamed;

public enum AiModeSelectionState {
    FEATURE_DISABLED(0),
    MODE_SELECTION_ENABLED(1),
    MODE_SELECTION_DISABLED_AO_UNAVAILABLE(2),
    MODE_SELECTION_DISABLED_CLASSIC_UNAVAILABLE(3),
    MODE_SELECTION_DISABLED_UNKNOWN_REASON(4);

    public final byte value;

    AiModeSelectionState(int rawValue) {
        // Codes are kept as a byte; every code here, 0 through 4, fits.
        this.value = (byte)rawValue;
    }

    public final int getValue() {
        return (int)this.value;
    }

    public static AiModeSelectionState fromValue(int value) {
        AiModeSelectionState state;
        for (AiModeSelectionState candidate : values()) {
            if (candidate.getValue() == value) {
                state = candidate;
                return state;
            }
        }

        // Any code with no constant, such as 5, goes to the throw helper.
        ThrowHelper.throwIllegalArgumentIndex(value, "Unknown value: ");
        state = null;

        return state;
    }
}
