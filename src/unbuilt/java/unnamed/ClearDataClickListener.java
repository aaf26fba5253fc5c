/*
 * Forwards a click on any view to r2() on the held browsing-data fragment; the clicked view itself
 * is never used.
 */
package unnamed;

import android.view.View;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;

public final class ClearDataClickListener implements View.OnClickListener {
    public ClearBrowsingDataFragment fragment;

    @Override
    public final void onClick(View view) {
        ClearBrowsingDataFragment clearBrowsingDataFragment = this.fragment;
        ClearBrowsingDataConfig config = ClearBrowsingDataFragment.y1;
        clearBrowsingDataFragment.r2();
    }
}
