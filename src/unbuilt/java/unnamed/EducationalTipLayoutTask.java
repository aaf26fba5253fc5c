/*
 * After the title lays out, shifts line budgets between an educational tip's title and
 * description, inside a trace scope. An ellipsized single-line title gets two lines and the
 * description drops to one. A multi-line title that now fits on one line returns to one line and
 * gives the description two. titleSingleLine records the active layout, so each switch happens
 * only when the state changes.
 */
package unnamed;

import org.chromium.base.TraceEvent;
import org.chromium.chrome.browser.educational_tip.EducationalTipModuleView;

public final class EducationalTipLayoutTask implements Runnable {
    public EducationalTipModuleView view;

    @Override
    public final void run() {
        EducationalTipModuleView view = this.view;
        TraceEvent scopedEvent = TraceEvent.scoped("EducationalTipModuleView.OnContentTitleLayoutChange()", null);

        try {
            // With no layout yet there are no lines or ellipsis to inspect, so the check is
            // skipped.
            if (view.contentTitleView.getLayout() != null) {
                boolean ellipsized = false;
                if (view.titleSingleLine && view.contentTitleView.getLayout().getEllipsisCount(0) > 0) {
                    ellipsized = true;
                }

                if (ellipsized) {
                    view.contentTitleView.setMaxLines(2);
                    view.descriptionView.setMaxLines(1);
                    view.titleSingleLine = false;
                } else if (!view.titleSingleLine && view.contentTitleView.getLineCount() == 1) {
                    view.contentTitleView.setMaxLines(1);
                    view.descriptionView.setMaxLines(2);
                    view.titleSingleLine = true;
                }
            }
        } catch (Throwable throwable) {
            if (scopedEvent != null) {
                try {
                    scopedEvent.close();
                } catch (Throwable suppressed) {
                    // The original failure is rethrown below.
                }
            }
            throw throwable;
        }

        // Closes the trace scope on normal completion; the catch path closes it before rethrowing.
        if (scopedEvent != null) {
            scopedEvent.close();
        }
    }
}
