/*
 * Line-height span that ignores the text range and sets every line's font metrics from its two
 * fields.
 */
package unnamed;

import android.graphics.Paint;
import android.text.style.LineHeightSpan;

import org.chromium.chrome.browser.reader_mode.ReaderModePrefsView;

public final class ReaderLineHeightSpan implements LineHeightSpan {

    public int ascent;
    public int descent;

    public void chooseHeight(CharSequence text, int start, int end, int spanStartV, int v, Paint.FontMetricsInt fm) {
        int ascentDifference = ascent - descent;
        boolean assertionEnabled = !ReaderModePrefsView.$assertionsOff;
        // Ascent and top become -(ascent - descent), and descent and bottom become descent; ascent
        // 20 and descent 5 give -15 to 5.
        fm.ascent = -ascentDifference;
        int newAscent = -ascentDifference;
        fm.descent = descent;
        fm.top = newAscent;
        fm.bottom = descent;
    }
}
