/*
 * Handles a settings preference click by opening one of two fixed web pages with the
 * CustomTabLauncher from the GlicSettings fragment's activity. Mode 0 opens the first page, and
 * any other mode opens the second.
 */
package unnamed;

import androidx.preference.Preference;

import org.chromium.chrome.browser.glic.settings.GlicSettings;

public final class GlicLinkClickListener implements PreferenceClickListener2 {
	public final byte mode;
	public GlicSettings settings;
	public CustomTabLauncher linkOpener;

	public GlicLinkClickListener(byte mode) {
		this.mode = mode;
	}

	@Override
	public final boolean onPreferenceClick(Preference preference) {
		GlicSettings fragment = settings;
		CustomTabLauncher opener = linkOpener;
		switch (mode) {
			case 0:
				GlicMetrics metrics = GlicSettings.t1;
				opener.openUrlInBrowser(
						fragment.getActivity(),
						"https://myactivity.google.com/product/gemini?utm_source=gemini");
				break;
			default:
				GlicMetrics metrics2 = GlicSettings.t1;
				opener.openUrlInBrowser(
						fragment.getActivity(), "https://gemini.google.com/apps");
				break;
		}
		// Returning true reports the click as handled, for either mode.
		return true;
	}
}
