/*
 * Reports whether a preference is available through one of two checks, chosen by the mode byte
 * fixed at construction. A nonzero mode asks personalDataManager.U.e about the
 * "autofill.email_verification_enabled" key, and zero calls N.ZJ with 5 and personalDataManager.W.
 */
package unnamed;

import J.N;

import androidx.preference.Preference;

import org.chromium.chrome.browser.autofill.PersonalDataManager;
import org.chromium.chrome.browser.profiles.Profile;

public final class AutofillPreferenceOption extends PreferenceController {
    public final PersonalDataManager dataManager;
    public final byte mode;

    public AutofillPreferenceOption(PersonalDataManager personalDataManager, Profile profile,
            byte b) {
        super(profile);
        this.mode = b;
        this.dataManager = personalDataManager;
    }

    @Override
    public final boolean isAvailable(Preference preference) {
        byte b = this.mode;
        PersonalDataManager personalDataManager = this.dataManager;
        return b != 0 ? personalDataManager.U.e("autofill.email_verification_enabled")
                : N.ZJ(5, personalDataManager.W);
    }
}
