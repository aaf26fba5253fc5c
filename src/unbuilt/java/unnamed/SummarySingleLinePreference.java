/*
 * A preference whose summary TextView is forced to one line and ends in an ellipsis when the text
 * overflows. This is applied in B after the base class handles the holder.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.widget.TextView;

import org.chromium.components.browser_ui.settings.ChromeBasePreference;

public final class SummarySingleLinePreference extends ChromeBasePreference {
    public SummarySingleLinePreference(Context context) {
        super(context);
    }

    @Override
    public final void B(CachedViewHolder holder) {
        // The base handling runs first, so these settings override whatever it applied to the
        // summary.
        super.B(holder);
        TextView summaryView = (TextView) holder.findCachedViewById(android.R.id.summary);
        summaryView.setSingleLine(true);
        // TruncateAt.END keeps the start of the summary and replaces the overflow with an
        // ellipsis.
        summaryView.setEllipsize(TextUtils.TruncateAt.END);
    }
}
