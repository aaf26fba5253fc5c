/*
 * Removes every session record whose session equals the given holder from the owner's task-keyed
 * sessions; a null holder leaves them untouched.
 */
package unnamed;

import android.util.SparseArray;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.browserservices.intents.SessionHolder;

public final class SessionCleanupCallback implements Callback {

    public CustomTabSessionRegistry2 owner;

    @Override
    public final void onResult(Object sessionHolder) {
        SparseArray sessions = owner.sessionsByTask;
        if (sessionHolder != null) {
            final var holder = (SessionHolder) sessionHolder;
            // Walks backwards so removeAt does not shift the entries still to be checked.
            for (int index = sessions.size() - 1; 0 <= index; --index) {
                if (holder.equals(((SessionRecord2) sessions.valueAt(index)).session)) {
                    sessions.removeAt(index);
                }
            }
        }
    }
}
