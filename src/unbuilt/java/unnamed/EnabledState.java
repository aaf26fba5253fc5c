/*
 * Wraps a ToggleState3 base state and answers isLocaleRtl with the boolean given at construction.
 */
package unnamed;

public final class EnabledState extends BidiTextHelper {
    public final boolean enabled;

    public EnabledState(ToggleState3 baseState, boolean enabled) {
        super(baseState);
        this.enabled = enabled;
    }

    @Override
    public final boolean isLocaleRtl() {
        return enabled;
    }
}
