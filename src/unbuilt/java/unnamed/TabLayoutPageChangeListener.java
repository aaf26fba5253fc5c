/*
 * Forwards page-change events to a TabLayout held weakly, and does nothing once it has been
 * collected. It keeps the current and previous scroll states, copies the current state into the
 * layout's Q0, and uses both states to decide whether scrolling and selection update the layout.
 */
package unnamed;

import com.google.android.material.tabs.TabLayout;

import java.lang.ref.WeakReference;

public final class TabLayoutPageChangeListener extends PageChangeCallback {
    public WeakReference<TabLayout> tabLayoutRef;
    public byte previousScrollState;
    public byte scrollState;

    @Override
    public final void onPageScrollStateChanged(int state) {
        // The old state is saved before it is overwritten, so the pair records the latest
        // transition.
        this.previousScrollState = this.scrollState;
        this.scrollState = (byte) state;
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            tabLayout.Q0 = this.scrollState;
        }
    }

    @Override
    public final void onPageScrolled(int position, int positionOffsetPixels, float positionOffset) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        if (tabLayout != null) {
            // Both flags are true unless the state is 2. In state 2, the first flag needs previous
            // state 1 and the second needs a previous state other than 0.
            tabLayout.m(position, positionOffset, this.scrollState != 2 || this.previousScrollState == 1, this.scrollState != 2 || this.previousScrollState != 0, false);
        }
    }

    @Override
    public final void onPageSelected(int position) {
        TabLayout tabLayout = (TabLayout) this.tabLayoutRef.get();
        // Skips the position that is already current, and any index at or beyond
        // tabLayout.V.size().
        if (tabLayout != null && tabLayout.f() != position && position < tabLayout.V.size()) {
            // For example, state 2 reached from 0 gives true, while state 2 reached from 1 gives
            // false.
            boolean updateIndicator = this.scrollState == 0 || (this.scrollState == 2 && this.previousScrollState == 0);
            tabLayout.k(tabLayout.g(position), updateIndicator);
        }
    }
}
