/*
 * Decides whether price annotations show for a profile by chaining checks. The shopping service
 * must be available, the profile must be eligible (signed in, not off the record, and passing a
 * native check), and, only while PriceFeatureGate is enabled, a field-trial boolean must hold.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.commerce.core.ShoppingService;

public abstract class PriceAnnotationUtil {
    public static boolean shouldShowPriceAnnotations(Profile profile) {
        // With the gate on, eligibility and the "allow_disable_price_annotations" parameter (true
        // when unset) must both hold; with it off, eligibility alone decides.
        if (PriceFeatureGate.isEnabled()) {
            if (isPriceTrackingEligible(profile)) {
                FlagAccessor flagAccessor = FeatureMapHolder.instance;
                if (ChromeFeatureList.sChromeFeatureList.getFieldTrialParamByFeatureAsBoolean(
                        "PriceAnnotations", "allow_disable_price_annotations", true)) {
                    return true;
                }
            }
            return false;
        }
        return isPriceTrackingEligible(profile);
    }

    public static boolean isPriceTrackingEligible(Profile profile) {
        if (!isShoppingServiceAvailable(profile)) return false;

        boolean hasSignedInUser;
        // Off-the-record profiles never count as signed in, so they are never eligible.
        if (profile.isOffTheRecord()) {
            hasSignedInUser = false;
        } else {
            SigninManagerProvider.get().getClass();
            hasSignedInUser = SigninManagerProvider.getIdentityManager(profile).isSignedIn();
        }

        return hasSignedInUser && N.ZO(67, profile);
    }

    public static boolean isShoppingServiceAvailable(Profile profile) {
        // A null profile or a missing shopping service yields false before the native check runs.
        if (profile == null) return false;
        ShoppingService shoppingService = ShoppingServiceFactory.getForProfile(profile);
        return shoppingService != null
                && N.ZJ(57, shoppingService.a);
    }
}
