/*
 * Handles a click on a language list preference by opening the settings page for the Class that
 * pref.R0.a() returns, launched from the LanguageSettings fragment's activity.
 */
package unnamed;

import androidx.fragment.app.FragmentActivity;
import androidx.preference.Preference;

import org.chromium.chrome.browser.language.settings.LanguageItemListPreference;
import org.chromium.chrome.browser.language.settings.LanguageSettings;
import org.chromium.chrome.browser.language.settings.SelectLanguageFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class LanguagePreferenceClickListener implements PreferenceClickListener2 {
	public LanguageSettings languageSettings;
	public LanguageItemListPreference languagePreference;

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		LanguageSettings settings = languageSettings;
		LanguageItemListPreference pref = languagePreference;
		LanguageSettingsFragmentEntry entry = LanguageSettings.n1;
		// The two branches take different navigation paths. When
		// SelectLanguageFragment.a2(settings) is true, the call goes through f on the object from
		// SettingsNavigationFactory.a(settings.V0()). Otherwise it goes through k on the static
		// SettingsNavigationFactory.a, and both calls pass null and true.
		if (SelectLanguageFragment.a2(settings)) {
			SettingsNavigationFactory.a(settings.V0())
					.f(settings.getActivity(), pref.R0.a(), null, true);
		} else {
			FragmentActivity activity = settings.getActivity();
			Class fragmentClass = pref.R0.a();
			SettingsNavigationFactory.a.k(activity, fragmentClass, null, true);
		}
		// The click is always reported as handled.
		return true;
	}
}
