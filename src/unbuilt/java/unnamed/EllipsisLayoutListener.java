/*
 * Layout listener that replaces a text view's text with a built summary when its first line is
 * ellipsized, and detaches itself once the model has an entry for its current key.
 */
package unnamed;

import android.content.Context;
import android.text.Layout;
import android.view.View;
import android.widget.TextView;

public final class EllipsisLayoutListener implements View.OnLayoutChangeListener {
    public SettingsStore2 model;
    public TextView textView;
    public Context context;

    @Override
    public final void onLayoutChange(View view, int left, int top, int right, int bottom, int oldLeft, int oldTop, int oldRight, int oldBottom) {
        SettingsStore2 settingsStore2 = this.model;
        TextView textView = this.textView;
        // Once an entry exists the listener removes itself, so later layouts never rewrite the
        // text.
        if (settingsStore2.findEntry(settingsStore2.currentKey) != null) {
            textView.removeOnLayoutChangeListener(this);
        } else {
            Layout layout = textView.getLayout();
            if (layout.getEllipsisCount(0) > 0) {
                textView.setText(EllipsizedTextFormatter.buildEllipsizedSummary(this.context, settingsStore2, layout, textView.getPaint()));
            }
        }
    }
}
