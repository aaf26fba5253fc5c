/*
 * Sign-in promo whose visibility is recomputed by updateVisibility and cached in visible, while
 * isVisible only reads the cache. The recomputation uses a one-day suppression window, sign-in
 * state, a stored dismissal flag and a 14-day display window. Callers learn from the boolean
 * result whether visibility changed.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.signin.services.SigninManager;
import org.chromium.components.signin.identitymanager.IdentityManager;

public final class NtpSigninPromo extends PromoBase {
    public boolean visible;

    public NtpSigninPromo(Context context, Profile profile,
                          PromoDependencies promoDeps,
                          Runnable dismissCallback) {
        super(context, profile, promoDeps, dismissCallback);
    }

    @Override
    public final boolean isVisible() {
        return this.visible;
    }

    @Override
    public final int getPromoType() {
        return 37;
    }

    @Override
    public final String getPromoName() {
        return "Ntp";
    }

    @Override
    public final int getImageResId() {
        return ThemeColorUtils.getBgColorQuaternary(this.context);
    }

    @Override
    public final String getSummary(String str) {
        // A null argument picks the first string resource, and any non-null value picks the
        // second.
        return str == null
               ? this.context.getString(2132019145)
               : this.context.getString(2132022351);
    }

    @Override
    public final Integer getMaxImpressions() {
        return 4;
    }

    @Override
    public final String getButtonText() {
        return this.context.getString(2132022288);
    }

    @Override
    public final boolean isImpressionLimitReached() {
        // The limit counts as reached on the fourth impression: a count of 3 leaves the promo
        // eligible, while 4 does not.
        return getImpressionCount() >= getMaxImpressions();
    }

    @Override
    public final void dismiss() {
        // Stores true under the key that updateVisibility reads, so the promo stays hidden while
        // that flag is set.
        ChromeSharedPreferences.getInstance().k("ntp.personalized_signin_promo_dismissed", true);
    }

    @Override
    public final boolean updateVisibility(AccountCandidate activeAccount) {
        boolean newVisible = false;
        SuppressionPrefs suppressionPrefs = SuppressionPrefs.INSTANCE;
        long firstSuppressStartTime = suppressionPrefs.store.f(0L,
                                                               "ntp.signin_promo_suppression_period_start");
        if (firstSuppressStartTime != 0) {
            long now = System.currentTimeMillis();
            // Hidden while inside the one-day suppression period.
            if (firstSuppressStartTime <= now && now < 86400000L + firstSuppressStartTime) {
                // Returns true only if the promo was visible before this call.
                boolean changed = visible != newVisible;
                visible = newVisible;
                return changed;
            }
            // Reached once the window has passed or when the stored start lies in the future. The
            // start is cleared so later calls skip this check; for example, a start 25 hours ago
            // is removed and the promo is evaluated normally.
            suppressionPrefs.store.removeKey("ntp.signin_promo_suppression_period_start");
        }
        Profile profile = this.profile;
        IdentityManager identityManager = SigninServices.getIdentityManager(profile);
        SigninManager signinManager = SigninServices.getSigninManager(profile);
        // All four conditions must hold: q(true) and n() are true, f() is false, and no dismissal
        // is stored. Otherwise newVisible stays false.
        if (signinManager.q(true)
                && !identityManager.f()
                && signinManager.n()
                && !ChromeSharedPreferences.getInstance()
                .readBoolean("ntp.personalized_signin_promo_dismissed", false)) {
            long currentTimeMillis = System.currentTimeMillis();
            long firstShownTime = ChromeSharedPreferences.getInstance()
                    .f(
                            0L,
                            "Chrome.SigninPromoNTP.FirstShownTime");
            // Shown for at most 14 days after it was first shown.
            if (firstShownTime <= 0
                    || currentTimeMillis - firstShownTime < 1209600000L) {
                // A stored first-shown time of 0 or less, the default when the key is missing,
                // counts as inside the window.
                newVisible = true;
            } else {
                newVisible = false;
            }

            // Even inside the window, the promo is hidden for an active account whose accountId
            // makes the identity manager's e() return null.
            if (newVisible
                && activeAccount != null
                && identityManager.e(activeAccount.accountId) == null) {
                newVisible = false;
            }
        }

        boolean changed = visible != newVisible;
        visible = newVisible;
        return changed;
    }
}
