/*
 * Function whose kind picks one step: WebContents to Profile, Profile to its preference service,
 * or PrefService to the autofill framework availability code.
 */
package unnamed;

import java.util.function.Function;

import org.chromium.chrome.browser.autofill.AutofillClientProviderUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.prefs.PrefService;
import org.chromium.content_public.browser.WebContents;

/**
 * Function whose conversion is selected by {@code kind}.
 */
public final class ProfileOrPrefFunction implements Function {
    public final byte kind;

    public ProfileOrPrefFunction(byte kind) { this.kind = kind; }

    @Override
    public final Object apply(Object input) {
        // Input must match the kind's type or the cast throws ClassCastException; every kind other
        // than 0 and 1 takes the last branch.
        switch (kind) {
            case 0: {
                WebContents webContents = (WebContents) input;
                return Profile.c(webContents);
            }
            case 1: {
                Profile profile = (Profile) input;
                return PrefServiceBridge.forProfile(profile);
            }
            default: {
                PrefService prefService = (PrefService) input;
                int result = AutofillClientProviderUtils.getAndroidAutofillFrameworkAvailability(
                                prefService);

                // Boxed so the result fits the raw Function return type.
                return Integer.valueOf(result);
            }
        }
    }
}
