/*
 * Preference click handler that acts only for the preference whose g0 equals "allow_rws",
 * answering with a value read through the cookie settings.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.components.browser_ui.site_settings.CookieSettings;

public final class RwsPreferenceHandler extends PreferenceController2 {
    public final CookieSettings settings;

    public RwsPreferenceHandler(CookieSettings settings, PreferenceCondition visibilityCondition) {
        super(visibilityCondition);
        this.settings = settings;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        boolean result;
        // Putting the constant first means a null g0 simply gives false. For a match, the result
        // comes from N.ZO called with 54 and a value reached through settings; any other
        // preference returns false.
        if ("allow_rws".equals(preference.g0))
            result = N.ZO(54, settings.g1.c.a);
        else
            result = false;
        return result;
    }
}
