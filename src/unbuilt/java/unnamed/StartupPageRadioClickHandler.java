/*
 * Handles a click on one startup page entry, chosen by the model's FIXED32_TYPE value. A value of
 * 1 forwards the prefs, index and url to the settings fragment's k2, and 2 removes the page from
 * the stored startup list. Nothing happens when pref.T0 is null or the value is anything else.
 */
package unnamed;

import J.N;

import android.text.TextUtils;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

import org.chromium.chrome.browser.settings.startup.RadioButtonGroupOnStartupPreference;
import org.chromium.components.prefs.PrefService;
import org.chromium.ui.modelutil.PropertyModel;

public final class StartupPageRadioClickHandler implements ViewBinder4 {
    public RadioButtonGroupOnStartupPreference preference;
    public int index;
    public String url;

    @Override
    public final void bind(View view, PropertyModel model) {
        RadioButtonGroupOnStartupPreference pref = preference;
        int index = this.index;
        String url = this.url;
        if (pref.T0 == null) return;
        int action = model.e(TypeRegistry3.FIXED32_TYPE);
        if (action == 1) {
            pref.T0.startupSettingsFragment
                    .k2(pref.T0.prefService, index, url);
        } else if (action == 2) {
            PrefService prefService = pref.T0.prefService;
            ThreadChecker.check();
            List<String> startupList = (List) N.OO(36, prefService);
            // Edits a copy and writes the whole list back through N.VOO.
            ArrayList newStartupList = new ArrayList(startupList);
            // Remove the entry at index if it still holds url, else the first entry equal to url.
            if (index < 0 || index >= newStartupList.size() || 
                !TextUtils.equals((CharSequence) newStartupList.get(index), url)) {
                // E.g. list [a, b, c], index 1, url "c": slot 1 holds b, so c is found at 2 and
                // removed; a url not in the list ends the call without writing.
                index = newStartupList.indexOf(url);
                if (index < 0) return;
                newStartupList.remove(index);
            } else {
                newStartupList.remove(index);
            }
            ThreadChecker.check();
            N.VOO(25, prefService, newStartupList);
        }
    }
}
