/*
 * Data holder for a settings panel: its profile, scroll delegate, item list, preference registrar
 * and three property models. It has no behavior of its own.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefChangeRegistrar;
import org.chromium.ui.modelutil.PropertyModel;

public final class SettingsPanelState {
    public Profile profile;
    public ScrollSource delegate;
    public ArrayList items;
    public PrefChangeRegistrar prefRegistrar;
    public PropertyModel mainModel;
    public PropertyModel secondaryModel;
    public PropertyModel tertiaryModel;
}
