/*
 * Immutable chip state: an enabled flag plus primary text, payload and secondary text.
 */
package unnamed;

public final class ChipUpdate {
    public final boolean enabled;
    public final TextProvider primaryText;
    public final ChipPayload payload;
    public final TextProvider secondaryText;

    public ChipUpdate(int enabled, TextProvider primaryText, ChipPayload payload, TextProvider secondaryText) {
        // Any nonzero int counts as enabled; only 0 means disabled.
        this.enabled = enabled != 0;
        this.primaryText = primaryText;
        this.payload = payload;
        this.secondaryText = secondaryText;
    }

}
