/*
 * Scans child views between two indices and tests each view's start and end against the helper's
 * two boundaries through one reusable RangeChecker, whose mask chooses which comparisons must
 * hold. findFirstMatchingView returns at once on a primary-mask match, otherwise the last
 * secondary-mask match, otherwise null. isWithinBounds tests a single view with a fixed mask.
 */
package unnamed;

import android.view.View;

public final class LayoutViewFinder {
    public final RangeChecker criteria;
    public final dmm orientationHelper;

    public LayoutViewFinder(dmm helper) {
        // The checker starts with mask 0, and each caller sets the mask it needs before testing.
        RangeChecker checker = new RangeChecker();
        checker.mask = 0;
        this.criteria = checker;
        this.orientationHelper = helper;
    }

    public final View findFirstMatchingView(int startIndex, int endIndex, int primaryMask, int secondaryMask) {
        dmm state = this.orientationHelper;
        int startBoundary = state.d();
        int endBoundary = state.c();
        // The step lets the scan run either way, and endIndex itself is never visited, for example
        // start 5 and end 2 visits 5, 4, then 3.
        int direction = endIndex > startIndex ? 1 : -1;
        View match = null;
        for (View current = null; startIndex != endIndex; startIndex += direction) {
            if (state.a != 0) {
                current = state.b.x(startIndex);
            } else {
                current = state.b.x(startIndex);
            }
            int viewStart = state.b(current);
            int viewEnd = state.a(current);
            // The single shared checker is overwritten on every test, so it holds only the most
            // recent view's values.
            RangeChecker positions = this.criteria;
            positions.start = startBoundary;
            positions.end = endBoundary;
            positions.position = viewStart;
            positions.size = viewEnd;
            // A zero mask turns that test off completely.
            if (primaryMask != 0) {
                positions.mask = primaryMask;
                if (positions.matches()) {
                    return current;
                }
            }
            if (secondaryMask != 0) {
                positions.mask = secondaryMask;
                if (positions.matches()) {
                    // Scanning continues after a secondary match, so a later match replaces it and
                    // the last one in scan order wins.
                    match = current;
                }
            }
        }
        return match;
    }

    public final boolean isWithinBounds(View view) {
        dmm state = this.orientationHelper;
        int startBoundary = state.d();
        int endBoundary = state.c();
        int viewStart = state.b(view);
        int viewEnd = state.a(view);
        RangeChecker positions = this.criteria;
        positions.start = startBoundary;
        positions.end = endBoundary;
        positions.position = viewStart;
        positions.size = viewEnd;
        positions.mask = 24579;
        return positions.matches();
    }
}
