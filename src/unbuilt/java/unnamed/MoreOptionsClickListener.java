/*
 * Click listener that runs the delegate, which must be a MoreOptionsHandler, and then records a
 * click histogram; nothing is recorded if the delegate throws.
 */
package unnamed;

import android.view.View;

public final class MoreOptionsClickListener implements View.OnClickListener {
    public View.OnClickListener delegate;

    @Override
    public final void onClick(View view) {
        ((MoreOptionsHandler) this.delegate).onClick(view);
        HistogramRecorder.recordBoolean(
                "NewTabPage.Customization.ThemeHistory.MoreOptionButton.Click", true);
    }
}
