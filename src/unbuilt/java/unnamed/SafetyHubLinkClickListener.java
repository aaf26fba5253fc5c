/*
 * Preference click handler that opens one of three help pages in a browser, using the
 * SafetyHubFragment's context, and records a metric for it. Kind 0, kind 1 and any other kind
 * select the page and the metric values 2, 3 and 4. It always returns true to mark the click as
 * handled.
 */
package unnamed;

import android.content.Context;

import androidx.preference.Preference;

import org.chromium.chrome.browser.safety_hub.SafetyHubFragment;
import org.chromium.chrome.browser.settings.ChromeBaseSettingsFragment;

public final class SafetyHubLinkClickListener implements PreferenceClickListener2 {
    public SafetyHubFragment fragment;
    public final byte kind;

    public SafetyHubLinkClickListener(byte kind) {
        this.kind = kind;
    }

    @Override
    public final boolean onPreferenceClick(Preference preference) {
        byte kind = this.kind;
        ChromeBaseSettingsFragment fragment = this.fragment;
        if (kind == 0) {
            BaseSearchIndexer s = SafetyHubFragment.p1;
            CustomTabLauncher h1 = fragment.h1;
            Context ctx = fragment.V0();
            // getClass only forces a NullPointerException if h1 is null, because openUrlInBrowser
            // is called statically.
            h1.getClass();
            CustomTabLauncher.openUrlInBrowser(ctx, "https://www.google.com/chrome/#safe");
            MetricsRecorder.record(2);
        } else if (kind == 1) {
            BaseSearchIndexer s2 = SafetyHubFragment.p1;
            CustomTabLauncher h2 = fragment.h1;
            Context ctx2 = fragment.V0();
            h2.getClass();
            CustomTabLauncher.openUrlInBrowser(ctx2, "https://support.google.com/chrome/?p=incognito");
            MetricsRecorder.record(3);
        } else {
            BaseSearchIndexer s3 = SafetyHubFragment.p1;
            CustomTabLauncher h3 = fragment.h1;
            Context ctx3 = fragment.V0();
            h3.getClass();
            CustomTabLauncher.openUrlInBrowser(ctx3, "https://support.google.com/chrome?p=safe_browsing_preferences");
            MetricsRecorder.record(4);
        }
        return true;
    }
}
