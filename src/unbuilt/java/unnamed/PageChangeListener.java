/*
 * On a page change, invalidates the survey pager and calls c2 and Y1 on the current page. When
 * that page has a view, it sends a window-state-changed accessibility event from it. Finally it
 * requests a new layout from the pager.
 */
package unnamed;

import android.view.View;
import android.view.accessibility.AccessibilityEvent;

import com.google.android.libraries.surveys.internal.view.SurveyViewPager;

public final class PageChangeListener extends zyu {
    public SurveyViewPager pager;

    @Override
    public final void c(int i) {
        SurveyViewPager surveyViewPager = this.pager;
        surveyViewPager.invalidate();
        bk2 currentPage = surveyViewPager.B();
        if (currentPage != null) {
            currentPage.c2();
            currentPage.Y1();
            View view = currentPage.C0;
            if (view != null) {
                view.sendAccessibilityEvent(AccessibilityEvent.TYPE_WINDOW_STATE_CHANGED);
            }
        }
        surveyViewPager.requestLayout();
    }
}
