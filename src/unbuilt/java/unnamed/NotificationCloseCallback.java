/*
 * Result listener that forwards a notification's id, tag and origin to the Chromium notification
 * bridge.
 */
package unnamed;

import org.chromium.chrome.browser.notifications.NotificationPlatformBridge;

public final class NotificationCloseCallback implements ResultListener7 {
    public NotificationPlatformBridge bridge;
    public String notificationId;
    public String tag;
    public String origin;

    @Override
    public final void onResult2(String originString, boolean hasExplicitOrigin) {
        // The tag is passed only when hasExplicitOrigin is true and null otherwise. The stored
        // origin, not originString, is forwarded.
        this.bridge.b(this.notificationId, !hasExplicitOrigin ? null : this.tag, this.origin);
    }
}
