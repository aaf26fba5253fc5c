/*
 * Builds a search intent. It writes an action encoding search type, incognito, 0 and history
 * exclusion onto the stored intent, then returns a copy with flags added.
 */
package unnamed;

import android.content.Intent;

import java.util.Locale;

public final class SearchIntentBuilder {
    public byte searchType;
    public boolean incognito;
    public boolean useVoice;
    public Intent intent;

    public final Intent build() {
        Intent baseIntent = intent;

        // History is excluded unless voice is used and the feature is enabled; with useVoice
        // false, the action ends in 1 and NO_HISTORY is added.
        boolean excludeFromHistory = !(useVoice && FeatureFlags17.searchActivityFeature.isEnabled());

        // setAction changes the stored intent itself before the copy is made.
        baseIntent.setAction(
                String.format(
                        Locale.getDefault(),
                        "org.chromium.chrome.browser.ui.searchactivityutils.ACTION_SEARCH:%d:%d:%d:%d",
                        searchType,
                        incognito ? 1 : 0,
                        0,
                        excludeFromHistory ? 1 : 0));

        Intent newIntent = new Intent(baseIntent);
        if (excludeFromHistory) {
            newIntent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY);
        }
        // Required flags are applied to the copy only.
        FlagUtil.applyRequiredFlags(newIntent);
        return newIntent;
    }
}
