/*
 * Filters a view's layout callbacks down to real size changes, so a move that keeps width and
 * height never runs the sheet's callback.
 */
package unnamed;

import android.view.View;

import org.chromium.components.browser_ui.bottomsheet.BottomSheetView;

/** Runs the sheet's size-change callback whenever the sheet's laid-out size changes. */
public final class BottomSheetLayoutListener implements View.OnLayoutChangeListener {
    public BottomSheetView bottomSheetView;

    @Override
    public final void onLayoutChange(View v, int left, int top, int right, int bottom, int old1, int old2, int old3, int old4) {
        BottomSheetView sheet = bottomSheetView;
        IntBoolPair pair = BottomSheetView.p0;
        // old4/old2 and old3/old1 are the old bottom/top and right/left: a shift from (0,0,100,50)
        // to (10,0,110,50) keeps both spans and fires nothing.
        boolean heightChanged = bottom - top != old4 - old2;
        boolean widthChanged = right - left != old3 - old1;

        if (heightChanged || widthChanged) {
            Runnable callback = sheet.o0;
            if (callback != null) callback.run();
        }
    }
}
