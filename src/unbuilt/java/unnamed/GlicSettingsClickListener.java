/*
 * Preference click listener that takes a Context from the fragment held in settings and hands it,
 * with fixed arguments, to the navigation factory's call; it then returns true to mark the click
 * as consumed. settings must be set before any click.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import org.chromium.chrome.browser.glic.settings.GlicSettings;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;
import org.chromium.chrome.browser.settings.SettingsNavigationFactory;

public final class GlicSettingsClickListener implements PreferenceClickListener
{
	public GlicSettings settings;
	
	@Override
	public final boolean onPreferenceClick(Preference preference)
	{
		ChromeBaseSettingsFragment fragment = settings;
		
		GlicSettingsKey key = GlicSettings.t1;
		
		Context context = fragment.V0();
		
		SettingsNavigationFactory.a.g(context, 7, true);
		
		return true;
	}
}
