/*
 * Sets the text view to a formatted resource string holding the holder's text, cut from the start
 * with an ellipsis so it fits 1.5 times the width of a view found in the holder's root view.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class EllipsizedTextUpdater implements Runnable {
    public EllipsizeHolder holder;
    public TextView textView;

    @Override
    public final void run() {
        EllipsizeHolder h = holder;
        TextView tv = textView;

        View root = h.rootView;
        View timeView = root.findViewById(2130775259);

        // Example: a view 200 px wide gives a limit of 300 px.
        float maxWidth = (float) timeView.getWidth() * 1.5f;
        CharSequence ellipsized = TextUtils.ellipsize(h.text, tv.getPaint(), maxWidth,
                TextUtils.TruncateAt.START);

        tv.setText(root.getResources().getString(2132018021, ellipsized));
    }
}
