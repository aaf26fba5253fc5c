/*
 * Reacts to a foreign session update by fetching the sessions through a native call into a new
 * list, storing the result on the owner, and then, if the owner has a holder, calling update on
 * its value.
 */
package unnamed;

import J.N;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper;
import org.chromium.chrome.browser.recent_tabs.ForeignSessionHelper$ForeignSessionCallback;

public final class ForeignSessionsUpdateListener implements ForeignSessionHelper$ForeignSessionCallback {

    public ConnectionState owner;

    @Override
    public final void onUpdated() {
        ConnectionState host = this.owner;

        ForeignSessionHelper sessionHelper = host.sessionHelper;

        // A fresh list on every update, so the list stored by the previous update is never
        // modified.
        List sessions = new ArrayList();

        // A failed native fetch leaves the session list empty.
        host.sessions = !N.ZJO(17, NativePointers.toNative(sessionHelper.a), sessions) ? Collections.EMPTY_LIST : sessions;

        ValueHolder2 holder = host.holder;

        // Without a holder the sessions are stored, but no update is signaled.
        if (holder != null) {
            holder.value.update();
        }
    }
}
