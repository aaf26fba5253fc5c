/*
 * Receives a GURL and records a tab URL entry built from it and this callback's timestamp and
 * pinned, hidden and selected flags. It then posts an update task for the owning controller to the
 * controller's handler. owner must be set before onResult runs.
 */
package unnamed;

import android.os.Handler;

import java.util.Collections;

import org.chromium.base.Callback;
import org.chromium.url.GURL;

public final class TabUrlCallback implements Callback {
    public OmniboxController owner;
    public long timestamp;
    public boolean isPinned;
    public boolean isHidden;
    public boolean isSelected;

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        OmniboxController controller = owner;
        long timeMillis = this.timestamp;
        boolean pinned = isPinned;
        boolean hidden = isHidden;
        boolean selected = isSelected;
        GURL gurl = (GURL) obj;

        TabHost tabHost = controller.tabHost;
        String url = gurl.k();
        TabUrlEntry entry = new TabUrlEntry();
        entry.url = url;
        entry.entryType = 1;
        entry.timestamp = timeMillis;
        entry.isPinned = pinned;
        entry.isHidden = hidden;
        entry.isSelected = selected;
        // Fields the callback has no data for are set explicitly: no source or details, an empty
        // extras map and handled false.
        entry.source = null;
        entry.extras = Collections.EMPTY_MAP;
        entry.details = null;
        entry.handled = false;
        tabHost.urlRecorder.record(entry);
        // The posted task runs later on the handler's thread, after record has already returned.
        Handler handler = controller.handler;
        ControllerUpdateTask task = new ControllerUpdateTask((byte) 0);
        task.owner = controller;
        handler.post(task);
    }
}
