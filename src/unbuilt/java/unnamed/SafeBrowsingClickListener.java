/*
 * Click handler that opens the safe browsing settings screen through the host's fragment and
 * records metric value 1.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.safe_browsing.settings.SafeBrowsingSettingsFragment;

public final class SafeBrowsingClickListener implements View.OnClickListener {

    public final byte kind;
    public SafetyHubExpandableController host;
    public SafeBrowsingClickListener(byte kind) { this.kind = kind; }

    @Override
	public void onClick(View view) {
        SafetyHubExpandableController controller = this.host;
        // Both branches do the same work, so every kind behaves alike; host must be set before a
        // click.
        byte kind = this.kind;
        if (kind != 0) {
            Class cls = SafeBrowsingSettingsFragment.class;
            controller.fragment.openSettings(cls);
            MetricsRecorder.record(1);
        } else {
            Class cls = SafeBrowsingSettingsFragment.class;
            controller.fragment.openSettings(cls);
            MetricsRecorder.record(1);
        }
    }
}
