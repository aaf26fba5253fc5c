/*
 * Pager adapter whose pages come from the pageTypes list of Integer codes: the item count is the
 * list size, and each position's code picks which fragment to create.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.chrome.browser.privacy_guide.CookiesFragment;
import org.chromium.chrome.browser.privacy_guide.DoneFragment;
import org.chromium.chrome.browser.privacy_guide.HistorySyncFragment;
import org.chromium.chrome.browser.privacy_guide.MSBBFragment;
import org.chromium.chrome.browser.privacy_guide.SafeBrowsingFragment;
import org.chromium.chrome.browser.privacy_guide.WelcomeFragment;

public final class PrivacyGuidePagerAdapter extends PageController {
    /**
     * Must be set before use; an index outside the list makes getPageType throw
     * IndexOutOfBoundsException from ArrayList.get.
     */
    public ArrayList pageTypes;

    @Override
    public final Fragment2 createFragment(int position) {
        int pageType = getPageType(position);
        // Codes 0 to 5 map in order to the welcome, MSBB, history sync, safe browsing, cookies and
        // done fragments; any other code returns null.
        if (pageType == 0) {
            return new WelcomeFragment();
        }
        if (pageType == 1) {
            return new MSBBFragment();
        }
        if (pageType == 2) {
            return new HistorySyncFragment();
        }
        if (pageType == 3) {
            return new SafeBrowsingFragment();
        }
        if (pageType == 4) {
            return new CookiesFragment();
        }
        if (pageType == 5) {
            return new DoneFragment();
        }
        return null;
    }

    public final int getPageType(int position) {
        return ((Integer) this.pageTypes.get(position)).intValue();
    }

    @Override
    public final int getItemCount() {
        return this.pageTypes.size();
    }

    public PrivacyGuidePagerAdapter(BundleHolder bundleHolder, EventTracker dispatcher) {
        super(bundleHolder, dispatcher);
    }
}
