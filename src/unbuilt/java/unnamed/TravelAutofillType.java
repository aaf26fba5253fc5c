/*
 * Search indexer entry that populates preferences by delegating to AutofillAiBaseFragment.p2. It
 * passes itself, the registry, the profile and AutofillTravelFragment.m1, and its constructor
 * hands the string, int and flag straight to BaseSearchIndexer.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.autofill.settings.AutofillAiBaseFragment;
import org.chromium.chrome.browser.autofill.settings.AutofillTravelFragment;
import org.chromium.chrome.browser.profiles.Profile;

public final class TravelAutofillType extends BaseSearchIndexer {
    @Override
    public final void populate(Context context, PreferenceRegistry preferenceRegistry, Profile profile) {
        AutofillAiBaseFragment.p2(this, preferenceRegistry, profile, AutofillTravelFragment.m1);
    }

    public TravelAutofillType(String s, int i, boolean z) {
        super(s, i, z);
    }
}
