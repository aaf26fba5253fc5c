/*
 * On long click, reads the preference's c0 text and its summary, passes both as strings with true
 * to Clipboard.j, and returns true to consume the event.
 */
package unnamed;

import android.view.View;

import androidx.preference.Preference;

import org.chromium.chrome.browser.about_settings.LongClickCopySummaryPreference;
import org.chromium.ui.base.Clipboard;

/**
 * Copies the summary of a {@link LongClickCopySummaryPreference} to the clipboard on long click.
 */
public final class SummaryLongClickListener implements View.OnLongClickListener {
    public LongClickCopySummaryPreference summaryPreference;

    @Override
    public final boolean onLongClick(View view) {
        Preference observable1 = summaryPreference;
        CharSequence type = observable1.c0;
        CharSequence summary = observable1.u();
        Clipboard clipboard = Clipboard.getInstance();
        // If either value is null, toString throws NullPointerException.
        clipboard.j(type.toString(), summary.toString(), true);
        return true;
    }
}
