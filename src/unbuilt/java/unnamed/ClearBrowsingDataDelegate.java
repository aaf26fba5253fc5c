/*
 * A Task3 whose run calls s2 on the fragment held in mFragment, which must be set before run.
 */
package unnamed;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataFragment;

public final class ClearBrowsingDataDelegate implements Task3 {
    public ClearBrowsingDataFragment mFragment;

    @Override
    public final void run() {
        mFragment.s2();
    }
}
