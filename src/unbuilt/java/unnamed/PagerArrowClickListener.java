/*
 * Computes a target page from the clicked pager's a0 and applies it to the owner's pager with
 * g(index, true), but only when that pager's n0 is set; the click is reported as handled either
 * way.
 */
package unnamed;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

public final class PagerArrowClickListener implements ViewClickListener {
    public final byte switching_field;
    public PagerHost owner;

    public PagerArrowClickListener(byte kind) {
        this.switching_field = kind;
    }

    @Override
    public final boolean onClick(View view) {
        // Kind 0 moves to the next page, any other kind to the previous one.
        switch (this.switching_field) {
            default:
                ViewPager2 currentPager = (ViewPager2) view;
                PagerHost leftArrowIconHost = this.owner;
                // The index is read from the clicked view but applied to the owner's pager; an a0
                // of 3 targets page 2.
                int i = currentPager.a0 - 1;
                ViewPager2 pagerView = leftArrowIconHost.pager;
                if (pagerView.n0) {
                    pagerView.g(i, true);
                    return true;
                }
                // Returns true even when n0 is false and nothing moves.
                return true;

            case 0:
                ViewPager2 shownPager = (ViewPager2) view;
                PagerHost rightArrowIconHost = this.owner;
                // An a0 of 3 targets page 4.
                int j = shownPager.a0 + 1;
                ViewPager2 pagerView2 = rightArrowIconHost.pager;
                if (pagerView2.n0) {
                    pagerView2.g(j, true);
                    return true;
                }
                return true;
        }
    }
}
