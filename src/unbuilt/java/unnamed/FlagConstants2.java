/*
 * Shared EnabledState constants that pair a ToggleState3 of null, ON or OFF with a boolean, plus
 * the default EmptyStateHolder.
 */
package unnamed;

public abstract class FlagConstants2 {

    public static final EnabledState EMPTY_UNSIGNED = new EnabledState(null, false);
    public static final EnabledState EMPTY_SIGNED = new EnabledState(null, true);
    public static final EnabledState UNSIGNED_ON = new EnabledState(ToggleState3.ON, false);
    public static final EnabledState SIGNED_ON = new EnabledState(ToggleState3.ON, true);
    public static final EnabledState UNSIGNED_OFF = new EnabledState(ToggleState3.OFF, false);
    public static final EmptyStateHolder DEFAULT_STATE = EmptyStateHolder.EMPTY;
}
