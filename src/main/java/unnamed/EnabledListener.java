/*
 * Callback that is handed the new value of an enabled state.
 */
package unnamed;

public interface EnabledListener {
    public void onEnabledChanged(boolean enabled);
}
