/*
 * Value object recording why a UI update is requested, for which side UI id, and whether
 * animations are suppressed; equality and hashing cover all three fields, and toString spells out
 * the reason code.
 */
package unnamed;

import java.util.Objects;

public final class UiUpdateRequest {
    public final Integer sideUiId;
    public final boolean suppressAnimations;
    /**
     * Stored as a byte, so the constructor keeps only the low 8 bits of the int: 300 becomes 44.
     */
    public final byte updateReason;

    public UiUpdateRequest(int updateReason, Integer sideUiId, boolean suppressAnimations) {
        this.sideUiId = sideUiId;
        this.suppressAnimations = suppressAnimations;
        this.updateReason = (byte) updateReason;
    }

    @Override // java.lang.Object
    public final boolean equals(Object obj) {
        return this == obj || ((obj instanceof UiUpdateRequest) && Objects.equals(this.sideUiId, ((UiUpdateRequest) obj).sideUiId) && this.suppressAnimations == ((UiUpdateRequest) obj).suppressAnimations && this.updateReason == ((UiUpdateRequest) obj).updateReason);
    }

    @Override // java.lang.Object
    public final int hashCode() {
        // The boolean is boxed so that Objects.hash sees the same three fields that equals
        // compares, which gives equal requests equal hashes.
        Boolean bool = Boolean.TRUE;
        return Objects.hash(this.sideUiId, this.suppressAnimations ? bool : Boolean.FALSE, Integer.valueOf(this.updateReason));
    }

    @Override // java.lang.Object
    public final String toString() {
        byte reason = this.updateReason;
        // Starts at the name for code 1, which is why case 1 only breaks.
        String reasonName = "ANDROID_CONFIGURATION_CHANGED";
        switch (reason) {
            case 0:
                reasonName = "SIDE_UI_REQUEST";
                break;
            case 1:
                break;
            case 2:
                reasonName = "TOP_CONTROLS_HEIGHT_CHANGED";
                break;
            case 3:
                reasonName = "FULL_SCREEN_MODE_ENTERED";
                break;
            case 4:
                reasonName = "FULL_SCREEN_MODE_EXITED";
                break;
            case 5:
                reasonName = "RESIZE_LIVE";
                break;
            case 6:
                reasonName = "RESIZE_COMMITTED";
                break;
            case 7:
                reasonName = "UPDATES_RESUMED";
                break;
            default:
                // Codes outside 0 to 7 print as numbers, e.g. UNKNOWN(9); a negative byte prints
                // with its sign.
                reasonName = "UNKNOWN(" + ((int) reason) + ")";
                break;
        }
        return "UiUpdateRequest{sideUiId=" + this.sideUiId + ", suppressAnimations=" + this.suppressAnimations + ", updateReason=" + reasonName + "}";
    }

    /**
     * Shorthand for reason 0, which toString shows as SIDE_UI_REQUEST, with the id boxed.
     */
    public UiUpdateRequest(int sideUiId, boolean suppressAnimations) {
        this(0, Integer.valueOf(sideUiId), suppressAnimations);
    }
}
