/*
 * Copies each enabled change into the target's enabled field.
 */
package unnamed;

public final class BooleanFieldSetter implements EnabledListener {
    public FullscreenProvider target;

    @Override
    public final void onEnabledChanged(boolean enabled) {
        target.enabled = enabled;
    }
}
