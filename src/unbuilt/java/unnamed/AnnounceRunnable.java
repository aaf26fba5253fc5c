/*
 * Posts the config's announcement text as an accessibility announcement on the view when run.
 */
package unnamed;

import android.view.View;

public final class AnnounceRunnable implements PendingTask {
    public View view;
    public AnnouncementSource config;

    @Override
    public final void run() {
        this.view.announceForAccessibility(this.config.announcement);
    }
}
