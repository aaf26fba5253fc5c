/*
 * Decides whether an autofill-and-passwords sign-in promo should show, keeping a persisted dismiss
 * counter under prefKey and caching the computed state in promoState. refreshPromoState recomputes
 * the state and reports whether it changed, so callers can react only to transitions.
 * isPromoVisible reads the cached value, so it reflects the most recent refresh.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public final class AutofillSigninPromoState extends SigninPromoDelegate {
    public String prefKey;
    public int promoState;

    @Override // unnamed.SigninPromoDelegate
    public final boolean isPromoVisible() {
        return this.promoState != 0;
    }

    @Override // unnamed.SigninPromoDelegate
    public final int getDismissCount() {
        return ChromeSharedPreferences.getInstance().readInt(this.prefKey, 0);
    }

    @Override // unnamed.SigninPromoDelegate
    public final boolean hasReachedDismissLimit() {
        // The promo stops after 20 dismissals; a missing preference reads as 0, so a new user is
        // under the limit.
        return getDismissCount() >= 20;
    }

    @Override // unnamed.SigninPromoDelegate
    public final void resetDismissCount() {
        ChromeSharedPreferences.getInstance().d(this.prefKey);
    }

    @Override // unnamed.SigninPromoDelegate
    public final boolean refreshPromoState(CredentialAdapter credentialAdapter) {
        int newState;
        // An explicit dismissal flag or the dismiss limit forces state 0 before any sign-in check
        // runs.
        if (ChromeSharedPreferences.getInstance().readBoolean("Chrome.SigninPromoAutofillAndPasswords.Dismissed", false) || hasReachedDismissLimit()) {
            newState = 0;
        } else {
            SigninServices.get().getClass();
            // State 1 is reached only when the identity-manager check returns false and the
            // sign-in-manager check returns true; every other path yields 0.
            if (!SigninServices.getIdentityManager(this.profile).f()) {
                SigninServices.get().getClass();
                newState = SigninServices.getSigninManager(this.profile).n() ? 1 : 0;
            } else {
                newState = 0;
            }
        }
        boolean changed = false;
        // Reports a change only on a transition, e.g. 0 to 1 after the counter is reset below 20.
        if (this.promoState != newState) {
            changed = true;
        }
        this.promoState = newState;
        return changed;
    }

    public AutofillSigninPromoState(Context context, Profile profile, SigninPromoHost host, Runnable runnable) {
        super(context, profile, host, runnable);
    }
}
