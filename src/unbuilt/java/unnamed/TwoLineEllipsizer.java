/*
 * On attach, caps the child's android title and summary text views at two lines each, with an
 * ellipsis at the end. A child lacking either view is skipped for that view, and detaching does
 * nothing.
 */
package unnamed;

import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

public final class TwoLineEllipsizer implements ChildAttachListener {
    @Override // unnamed.ChildAttachListener
    public final void onChildDetached(View view) {
    }

    @Override // unnamed.ChildAttachListener
    public final void onChildAttached(View view) {
        TextView textView = (TextView) view.findViewById(android.R.id.title);
        TextUtils.TruncateAt truncateAt = TextUtils.TruncateAt.END;
        if (textView != null) {
            textView.setMaxLines(2);
            textView.setEllipsize(truncateAt);
        }
        TextView textView2 = (TextView) view.findViewById(android.R.id.summary);
        if (textView2 != null) {
            textView2.setMaxLines(2);
            textView2.setEllipsize(truncateAt);
        }
    }
}
