/*
 * Feeds web contents events into a MediaMetadata2 controller: finished primary navigations reset
 * its page data, a new media session is handed over, a hidden state dismisses the tab's media
 * notification and new titles update its title. Notification state is pushed only while the
 * controller is not inactive.
 */
package unnamed;

import android.text.TextUtils;
import android.util.Pair;
import android.util.SparseArray;

import java.util.Collections;

import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.MediaSession;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.content_public.browser.WebContents;

public final class TabWebContentsObserver extends NavigationObserverBase {
    public final MediaMetadata2 controller;

    public TabWebContentsObserver(MediaMetadata2 controller, WebContents webContents) {
        super(webContents);
        this.controller = controller;
    }

    @Override
    public final void didFinishNavigationInPrimaryMainFrame(NavigationHandle handle) {
        // Resets only when handle.i is set and handle.d is not; every other navigation leaves the
        // controller unchanged.
        if (handle.i) {
            if (handle.d) {
                return;
            } else {
                MediaMetadata2 metadata = this.controller;
                // The old source is saved before clearing so onSourceReset receives the previous
                // value.
                String oldSource = metadata.pageSource;
                metadata.pageSource = "";
                metadata.favicon = null;
                metadata.largeIcon = null;
                metadata.pendingImage = null;
                metadata.onSourceReset(oldSource);
                // createMetadata runs after the fields are cleared, and the enabled actions become
                // an immutable empty set.
                metadata.metadata = metadata.createMetadata();
                metadata.enabledActions = Collections.EMPTY_SET;
                if (!metadata.isInactive()) {
                    // The cleared values are copied into the notification state before
                    // updateNotification runs.
                    MediaNotificationState state = metadata.notificationState;
                    state.source = metadata.pageSource;
                    state.favicon = metadata.favicon;
                    state.largeIcon = metadata.largeIcon;
                    state.metadata = metadata.metadata;
                    state.enabledActions = metadata.enabledActions;
                    metadata.updateNotification();
                    return;
                }
                return;
            }
        }
        return;
    }

    @Override
    public final void mediaSessionCreated(MediaSession session) {
        this.controller.setMediaSession(session);
    }

    @Override
    public final void onVisibilityChanged(int visibility) {
        // Only visibility value 2 acts, and only for an active controller with a tab.
        if (visibility == 2) {
            MediaMetadata2 metadata = this.controller;
            if (!metadata.isInactive()) {
                TabImpl tab = metadata.tabHost.tab;
                if (tab != null) {
                    int tabId = tab.b;
                    SparseArray registered = MediaNotificationRegistry.managers;
                    // An override keyed by tab id and the default id replaces the manager id; with
                    // no override the default id itself is used.
                    Pair key = Pair.create(Integer.valueOf(tabId), Integer.valueOf(2130773973));
                    Integer mapped = (Integer)MediaNotificationRegistry.idOverrides.get(key);
                    int managerId = mapped != null ? mapped.intValue() : 2130773973;

                    NotificationManagerEntry entry =
                            (NotificationManagerEntry)MediaNotificationRegistry.managers.get(managerId);
                    // A missing manager entry means nothing is dismissed.
                    if (entry != null) {
                        entry.dismiss(tabId);
                    }
                }
            }
        }
    }

    @Override
    public final void titleWasSet(String title) {
        MediaMetadata2 metadata = this.controller;
        metadata.getClass();
        String sanitized = MediaMetadata2.sanitizeTitle(title);
        // TextUtils.equals treats two nulls as equal, and an unchanged title does not call
        // onTitleChanged.
        if (!TextUtils.equals(metadata.title, sanitized)) {
            metadata.title = sanitized;
            metadata.onTitleChanged();
        }
    }
}
