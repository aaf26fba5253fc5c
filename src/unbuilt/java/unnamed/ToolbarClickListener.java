/*
 * Records which adaptive toolbar action was clicked in an 18-bucket enumerated histogram, then
 * passes the click to the wrapped listener.
 */
package unnamed;

import android.view.View;

public final class ToolbarClickListener
    implements android.view.View.OnClickListener
{

    public int actionId;
    public View.OnClickListener delegate;

    @Override
    public final void onClick(View view)
    {
        int i = actionId;
        android.view.View.OnClickListener onclicklistener = delegate;
        // The histogram is recorded first, so the click is counted even if the delegate throws.
        RecordHistogram.recordEnumeratedHistogram(i, 18, "Android.AdaptiveToolbarButton.Clicked");
        onclicklistener.onClick(view);
    }
}
