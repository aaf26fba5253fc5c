/*
 * Factory that builds a TabModelHost from its arguments, inserting null as the fourth constructor
 * argument between tokenListener and tabModel.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.ui.base.WindowAndroid;

public final class TabFactory3 {
    public final TabModelHost createTabModel(Context context, Profile profile, TokenListener tokenListener, TabModel tabModel, TipsDelegate tipsDelegate, boolean z, WindowAndroid windowAndroid, Closer focusSwitcher) {
        // Each call constructs a new host.
        return new TabModelHost(context, profile, tokenListener, null, tabModel, tipsDelegate, z, windowAndroid, focusSwitcher);
    }
}
