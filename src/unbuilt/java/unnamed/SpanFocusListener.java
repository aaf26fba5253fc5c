/*
 * Focus listener that passes 0 to spanText.m when its view gains focus and -1 when it loses focus.
 */
package unnamed;

import android.view.View;

import org.chromium.ui.widget.TextViewWithClickableSpans;

public final class SpanFocusListener implements View.OnFocusChangeListener {
    public TextViewWithClickableSpans spanText;

    @Override
    public final void onFocusChange(View view, boolean hasFocus) {
        int focusValue;
        if (hasFocus) {
            focusValue = 0;
        } else {
            focusValue = -1;
        }
        this.spanText.m(focusValue);
    }
}
