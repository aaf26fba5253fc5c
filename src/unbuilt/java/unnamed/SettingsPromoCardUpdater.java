/*
 * Runnable that refreshes a settings promo card preference from its current state.
 */
package unnamed;

import org.chromium.chrome.browser.ui.settings_promo_card.SettingsPromoCardPreference;

public final class SettingsPromoCardUpdater implements Runnable {
    public SettingsPromoCardPreference preference;

    @Override
    public final void run() {
        SettingsPromoCardPreference preference = this.preference;
        PromoCardState state = preference.promoCardState;
        boolean z = false;
        // A missing state counts as hidden, so only a state with shouldShow set passes true to b0.
        // w is called afterwards in both cases.
        if (state != null && state.shouldShow) {
            z = true;
        }
        preference.b0(z);
        preference.w();
    }
}
