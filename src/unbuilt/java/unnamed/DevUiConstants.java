/*
 * Preference key tying the dev_ui key to DevUiSettingsFragment.
 */
package unnamed;

public abstract class DevUiConstants {
    public static final PrefKey DEV_UI_SETTINGS = new PrefKey(DevUiSettingsFragment.class, "dev_ui", "");
}
