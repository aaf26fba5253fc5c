/*
 * Bookmarks sign-in promo whose behaviour depends entirely on promoType, which only refresh sets.
 * Refresh derives the type from a declined preference, the sync state of two categories and
 * identity and sign-in checks, and reports whether the type changed. The title, description,
 * action text and click handlers then branch on types 1 and 2. Every other value, including 0, is
 * reported through ThrowHelper. Dismissals and the dismiss counter are kept in Chrome shared
 * preferences.
 */
package unnamed;

import android.content.Context;

import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.Objects;

import org.chromium.base.shared_preferences.SharedPreferencesManager;
import org.chromium.chrome.browser.preferences.ChromeSharedPreferences;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.components.sync.SyncService;

public final class BookmarksSigninPromo extends SigninPromoBase {
    /**
     * Preference key under which the dismiss count is read. It is also the key handed to the
     * preferences in clearState.
     */
    public String promoPrefKey;
    /**
     * 0 means no promo, and 1 and 2 select text and click behaviour. Refresh writes it, and the
     * other methods only read it.
     */
    public int promoType;
    /**
     * Runs on click when promoType is 2.
     */
    public Runnable signinRunnable;

    @Override
    public final boolean isActive() {
        // Active for both type 1 and type 2, so refresh must have picked a non-zero type.
        return this.promoType != 0;
    }

    @Override
    public final int getId() {
        return 9;
    }

    @Override
    public final String getName() {
        return "Bookmarks";
    }

    @Override
    public final int getBackgroundColor() {
        return SemanticColors.getBgColorSecondary(this.context);
    }

    @Override
    public final String getDescription(String summaryText) {
        String summary;
        int type = this.promoType;
        Context context = this.context;
        // Type 1 picks a description by whether summaryText is null: null gives the new-account
        // text, and non-null gives the existing-account text. Type 2 always uses the
        // history-synced description and ignores summaryText.
        if (type != 1) {
            if (type != 2) {
                // Any other type, 0 included, goes to ThrowHelper with the type appended to the
                // message.
                ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
                return null;
            }
            summary = context.getString(R.string.bookmarks_history_synced_promo_description);
        } else if (summaryText == null) {
            return context.getString(R.string.signin_promo_description_bookmarks);
        } else {
            summary = context.getString(R.string.signin_promo_description_bookmarks_existing_account);
        }
        return summary;
    }

    @Override
    public final int getDismissCount() {
        // Reads the count stored under promoPrefKey and falls back to 0 when nothing is stored.
        return ChromeSharedPreferences.getInstance().readInt(this.promoPrefKey, 0);
    }

    @Override
    public final Integer getImpressionLimit() {
        return 5;
    }

    @Override
    public final String getTitle(PromoAccountInfo accountInfo) {
        int type = this.promoType;
        // Type 2 uses a fixed bookmarks title, while type 1 defers to the base class with the
        // account info.
        if (type != 1) {
            if (type != 2) {
                ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
                return null;
            } else {
                return this.context.getString(R.string.signin_promo_title_bookmarks);
            }
        } else {
            return super.getTitle(accountInfo);
        }
    }

    @Override
    public final String getActionText() {
        int type = this.promoType;
        Context context = this.context;
        if (type != 1) {
            if (type != 2) {
                ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
                return null;
            }
            return context.getString(R.string.turn_on_sync_text);
        }
        return context.getString(R.string.sync_promo_turn_on);
    }

    @Override
    public final boolean isExhausted() {
        // A count of 19 still allows the promo and a count of 20 ends it. This limit is separate
        // from the impression limit of 5.
        return getDismissCount() >= 20;
    }

    @Override
    public final void onClick(PromoAccountInfo accountInfo) {
        int type = this.promoType;
        // Type 2 runs signinRunnable, and type 1 defers to the base click handling with the
        // account.
        if (type != 1) {
            if (type != 2) {
                ThrowHelper.throwIllegalStateIndex(type, "Forbidden promo type: ");
                return;
            } else {
                this.signinRunnable.run();
                return;
            }
        }
        super.onClick(accountInfo);
    }

    @Override
    public final void onDismiss() {
        // Passes the same key that refresh reads with readBoolean. Once that key reads true,
        // refresh settles on type 0.
        ChromeSharedPreferences.getInstance().k("signin_promo_bookmarks_declined", true);
    }

    @Override
    public final void clearState() {
        ChromeSharedPreferences.getInstance().d(this.promoPrefKey);
    }

    @Override
    public final boolean refresh(PromoAccountInfo accountInfo) {
        int signinPromoType;
        boolean isActive = false;
        SharedPreferencesManager channel = ChromeSharedPreferences.getInstance();
        decided:
        {
            noPromo:
            {
                // When the declined key reads true, control skips to the noPromo exit and the type
                // becomes 0.
                if (!channel.readBoolean("signin_promo_bookmarks_declined", false)) {
                    Profile profile = this.profile;
                    SyncService syncService = SyncServices.getSyncService(profile);
                    // Builds a set from the categories 0 and 8. A duplicate is reported and
                    // returns false with promoType unchanged.
                    Object[] categories = {0, 8};
                    signinPromoType = 2;
                    HashSet uniqueElements = new HashSet(2);
                    for (int j = 0; j < 2; j++) {
                        Object category = categories[j];
                        Objects.requireNonNull(category);
                        if (!uniqueElements.add(category)) {
                            Assertions.reportDuplicate("duplicate element: ", category);
                            return isActive;
                        }
                    }
                    // No promo unless some category passes neither check.
                    Iterator iterator = Collections.unmodifiableSet(uniqueElements).iterator();
                    boolean isSelected;
                    boolean isRestricted;
                    // Stepping past the last category takes the noPromo exit and yields type 0.
                    // The loop stops early at the first category for which both sync checks are
                    // false, and control then moves on to the sign-in checks.
                    do {
                        if (!iterator.hasNext()) {
                            break noPromo;
                        }
                        Integer category2 = (Integer) iterator.next();
                        int categoryValue = category2;
                        isSelected = syncService.x().contains(category2);
                        isRestricted = syncService.A(categoryValue);
                    } while (isSelected || isRestricted);
                    SigninServices.get().getClass();
                    // The type stays 2 when the identity manager's f() is true. Otherwise it
                    // becomes 1 or 0 according to the sign-in manager's n().
                    if (!SigninServices.getIdentityManager(profile).f()) {
                        SigninServices.get().getClass();
                        signinPromoType = SigninServices.getSigninManager(profile).n() ? 1 : 0;
                    }
                    break decided;
                }
            }
            signinPromoType = 0;
        }
        int oldPromoType = this.promoType;
        // The result signals a change, not activity. For example, 0 to 2 returns true, and 2 to 2
        // returns false even though the promo is active.
        if (oldPromoType != signinPromoType) {
            isActive = true;
        }
        this.promoType = signinPromoType;
        return isActive;
    }

    @Override
    public final boolean isAccountPromo() {
        return this.promoType == 2;
    }

    @Override
    public final boolean isNotSignedIn() {
        // True for types 0 and 2.
        return this.promoType != 1;
    }

    public BookmarksSigninPromo(Context context, Profile profile, PromoHelper promoHelper, Runnable runnable) {
        super(context, profile, promoHelper, runnable);
    }
}
