/*
 * A Runnable that smoothly scrolls listView to the stored position when run. Both fields must be
 * set before it runs.
 */
package unnamed;

import android.widget.ListView;

public final class ScrollToPositionTask implements Runnable {
    public ListView listView;
    public int position;

    @Override
    public final void run() {
        listView.smoothScrollToPosition(position);
    }
}
