/*
 * Forwards touches on a text view to the clickable spans under the touch point, but only while Q0
 * on the preference is true.
 */
package unnamed;

import android.text.Spanned;
import android.text.style.ClickableSpan;
import android.view.MotionEvent;
import android.view.View;
import android.widget.TextView;

import org.chromium.chrome.browser.browsing_data.ClearBrowsingDataCheckBoxPreference;

public final class LinkTouchListener implements View.OnTouchListener {
    public ClearBrowsingDataCheckBoxPreference bookmarkBarManager;
    public TextView textView;

    @Override
    public final boolean onTouch(View view, MotionEvent event) {
        boolean enabled = this.bookmarkBarManager.Q0;
        if (!enabled) return false;
        TextView textView = this.textView;
        // Turns the touch coordinates into a character offset; spans covering it are found with
        // the empty range x..x.
        int x = textView.getOffsetForPosition(event.getX(), event.getY());
        CharSequence text = textView.getText();
        // Plain strings carry no spans, so the touch is passed on.
        if (!(text instanceof Spanned)) return false;
        Spanned s = (Spanned)text;
        ClickableSpan[] spans = s.getSpans(x, x, ClickableSpan.class);
        int len = spans.length;
        // Returning false when no span is hit lets the view's own touch handling go ahead.
        if (len <= 0) return false;
        // Down and move events over a span are consumed without action, and each span at that
        // offset is clicked once on ACTION_UP.
        if (event.getAction() == MotionEvent.ACTION_UP) {
            int i = 0;
            while (i < len) {
                spans[i].onClick(textView);
                i++;
            }
        }
        return true;
    }
}
