/*
 * On each back press, moves the privacy guide's pager back one page and then informs the fragment.
 */
package unnamed;

import androidx.viewpager2.widget.ViewPager2;

import java.util.List;

import org.chromium.chrome.browser.privacy_guide.PrivacyGuideFragment;

public final class PrivacyGuideBackCallback extends BaseOption {
    public final PrivacyGuideFragment fragment;

    public PrivacyGuideBackCallback(PrivacyGuideFragment fragment) {
        super(false);
        this.fragment = fragment;
    }

    @Override
    public final void handleOnBackPressed() {
        List pages = PrivacyGuideFragment.n1;
        ViewPager2 pager = fragment.c1;
        int current = pager.a0;
        int prev = current - 1;
        // On the first page, index 0, the press does nothing; from index 3 the pager goes to 2,
        // and Z1 receives 3 and 2.
        if (current > 0) {
            pager.f(prev, true);
            fragment.b2();
            fragment.a2();
            fragment.Z1(current, prev);
        }
    }
}
