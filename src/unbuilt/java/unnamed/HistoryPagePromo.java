/*
 * History-page sign-in promo whose visibility is recomputed by updateShown: it needs no decline,
 * in memory or in shared preferences, at least 14 days since the stored last-shown time unless
 * already shown this session, a true f() from the identity manager, and active, unpaused sync.
 * isShown and isVisibleNow both report the cached session flag, and isAtLimit turns true once the
 * count stored under mPreferenceKey reaches 10.
 */
package unnamed;

import android.content.Context;

import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;

public final class HistoryPagePromo extends SigninPromoBase {
    public String mPreferenceKey;
    public boolean mPromoShownThisSession;
    public boolean mDeclined;

    @Override
    public final PromoText getText() {
        Context context = this.context;
        String text = context.getString(2132022288);
        String description = context.getString(2132022268);
        PromoText buttonState = new PromoText();
        buttonState.title = text;
        buttonState.description = description;
        buttonState.detail = null;
        return buttonState;
    }

    @Override
    public final boolean isShown() {
        return mPromoShownThisSession;
    }

    @Override
    public final int getPriority() {
        return 75;
    }

    @Override
    public final String getName() {
        return "HistoryPage";
    }

    @Override
    public final int getBackgroundColor() {
        return SemanticColorUtils.getBgColorSecondary(context);
    }

    @Override
    public final String getLabel(String text) {
        return context.getString(2132022350);
    }

    @Override
    public final int getPromoType() {
        return 2;
    }

    @Override
    public final int getCount() {
        return ChromeSharedPreferences.getInstance().readInt(mPreferenceKey, 0);
    }

    @Override
    public final String getTitle(PromoState state) {
        return context.getString(2132022301);
    }

    @Override
    public final String getActionText() {
        return context.getString(2132022357);
    }

    @Override
    public final boolean isAtLimit() {
        return getCount() >= 10;
    }

    @Override
    public final void onDeclined() {
        // Only the stored preference is set and mDeclined keeps its value, but updateShown reads
        // the preference too, so the promo stays hidden afterwards.
        ChromeSharedPreferences.getInstance().k("Chrome.SigninPromoHistoryPage.Declined", true);
    }

    @Override
    public final void onShown() {
        // Stores the current wall time that updateShown's 14-day check reads back.
        ChromeSharedPreferences.getInstance()
                .m(System.currentTimeMillis(), "Chrome.SigninPromoHistoryPage.LastShownTime");
        ChromeSharedPreferences.getInstance().d(mPreferenceKey);
    }

    @Override
    public final boolean updateShown(PromoState state) {
        // Returns true only when visibility flips; for example a promo shown this session that is
        // now declined goes from true to false and returns true.
        boolean wasShown = mPromoShownThisSession;
        boolean shouldShow;

        if (!mDeclined && !ChromeSharedPreferences.getInstance().readBoolean("Chrome.SigninPromoHistoryPage.Declined", false)) {
            long currentTime = System.currentTimeMillis();
            // Defaults to 0 when never shown, so currentTime - 0 clears the 14-day gap; a stored
            // time at or after now, as after a clock change, also passes.
            long lastShownTime = ChromeSharedPreferences.getInstance()
                    .f(0L, "Chrome.SigninPromoHistoryPage.LastShownTime");

            // 1209600000 ms is 14 days.
            if (mPromoShownThisSession
                    || currentTime <= lastShownTime
                    || currentTime - lastShownTime >= 1209600000L) {
                SigninServices.get();
                Profile profile = this.profile;
                // When f() is false the promo is hidden whatever the sync state.
                if (SigninServices.getIdentityManager(profile).f()) {
                    SyncStatusHelper syncStatus = SyncStatusHelper.forProfile(profile);
                    shouldShow = syncStatus.isActive() && !syncStatus.isPaused();
                } else {
                    shouldShow = false;
                }
            } else {
                shouldShow = false;
            }
        } else {
            shouldShow = false;
        }

        mPromoShownThisSession = shouldShow;
        return wasShown == mPromoShownThisSession ? false : true;
    }

    @Override
    public final boolean isVisibleNow() {
        return mPromoShownThisSession;
    }

    public HistoryPagePromo(Context context, Profile profile, PromoTracker tracker, Runnable runnable) {
        super(context, profile, tracker, runnable);
    }
}
