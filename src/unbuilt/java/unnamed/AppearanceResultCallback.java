/*
 * Callback whose behaviour is picked by type: a non-zero type treats target as an
 * AppearanceSettingsFragment and the result as a Boolean, while type zero treats target as another
 * Callback and forwards the value field of a ToolbarModel result to it.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.appearance.settings.AppearanceSettingsFragment;

public final class AppearanceResultCallback implements Callback {
    /**
     * Must hold the object matching type before onResult runs, or the cast inside fails.
     */
    public Object target;
    public final byte type;

    public AppearanceResultCallback(byte b) {
        this.type = b;
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        Object target = this.target;
        if (this.type != 0) {
            AppearanceSettingsFragment fragment = (AppearanceSettingsFragment) target;
            Boolean bool = (Boolean) obj;
            AppearanceSettingsState appearanceSettingsState = AppearanceSettingsFragment.q1;
            // Only a false result calls k2 with the key toolbar_shortcut; true does nothing.
            if (!bool) {
                fragment.k2("toolbar_shortcut");
            }
        } else {
            Callback callback = (Callback) target;
            ToolbarModel toolbarModel = (ToolbarModel) obj;
            AppearanceSettingsState appearanceSettingsState = AppearanceSettingsFragment.q1;
            callback.onResult(toolbarModel.value);
        }
    }
}
