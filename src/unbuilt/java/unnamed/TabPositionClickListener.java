/*
 * Handles clicks on the two tab position cards: a nonzero choice switches L0 to true, and zero
 * switches it to false. Each path returns early when L0 already holds the target value or when i
 * returns false for it. Otherwise it sets L0 and updates the selected state of M0 and N0, so N0
 * follows L0 and M0 shows the opposite.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.appearance.settings.TabPositionCardPreference;

public final class TabPositionClickListener implements View.OnClickListener {

    public final byte choice;

    public TabPositionCardPreference preference;

    public TabPositionClickListener(byte choice) {
        this.choice = choice;
    }

    @Override
    public final void onClick(View view) {
        if (this.choice != 0) {
            TabPositionCardPreference tabPositionCardPreference = this.preference;
            if (tabPositionCardPreference.L0) {
                return;
            }
            // L0 is checked again after i, since that call may already have changed it; the update
            // goes ahead only if L0 is still false.
            if (!tabPositionCardPreference.i(Boolean.TRUE) || tabPositionCardPreference.L0) {
                return;
            }
            tabPositionCardPreference.L0 = true;
            View firstView = tabPositionCardPreference.M0;
            if (firstView != null) {
                firstView.setSelected(false);
            }
            View secondView = tabPositionCardPreference.N0;
            if (secondView != null) {
                // With L0 now true, N0 becomes selected and M0 was just deselected.
                secondView.setSelected(tabPositionCardPreference.L0);
                return;
            }
            return;
        }
        TabPositionCardPreference cardPreference = this.preference;
        if (!cardPreference.L0) {
            return;
        }
        // Same double check as the other path: the update goes ahead only if i accepts false and
        // L0 is still true afterwards.
        if (!cardPreference.i(Boolean.FALSE) || !cardPreference.L0) {
            return;
        }
        cardPreference.L0 = false;
        View firstView = cardPreference.M0;
        if (firstView != null) {
            firstView.setSelected(true);
        }
        View secondView = cardPreference.N0;
        if (secondView != null) {
            secondView.setSelected(cardPreference.L0);
        }
    }
}
