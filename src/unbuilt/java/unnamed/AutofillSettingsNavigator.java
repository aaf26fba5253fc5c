/*
 * Opens the autofill personal context settings fragment through the settings navigation factory,
 * and does nothing for a null context.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.autofill.settings.personal_context.AutofillPersonalContextFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public abstract class AutofillSettingsNavigator {
    public static void openPersonalContextSettings(Context context) {
        if (context != null) {
            SettingsNavigationFactory.a(context).f(context, AutofillPersonalContextFragment.class, null, true);
        }
    }
}
