/*
 * Handles a session callback in one of two ways, chosen by the byte passed at construction. Mode 0
 * treats argument as an ActionHandler and runs it on the player, while any other mode treats
 * argument as a media description and removes the matching queue item. Both paths call checkThread
 * on the owner's handler owner before touching the player.
 */
package unnamed;

import android.text.TextUtils;

import androidx.media3.session.legacy.MediaDescriptionCompat;

public final class MediaSessionRemoveItemCallback
        implements ScaleListener {
    public ScaleOwner owner;
    public Object argument;

    public final byte value;

    public MediaSessionRemoveItemCallback(byte b) {
        value = b;
    }

    @Override
    public final void onRemoveItem(ConnectionRequest request) {
        ScaleOwner playerOwner = this.owner;
        Object argument = this.argument;
        switch (value) {
            case 0:
                ActionHandler action = (ActionHandler) argument;
                playerOwner.handlerOwner.checkThread();
                action.run(playerOwner.handlerOwner.player);
                break;
            default:
                String mediaId = ((MediaDescriptionCompat) argument).U;
                // An empty or null media ID is only logged; nothing is removed.
                if (TextUtils.isEmpty(mediaId)) {
                    Logger2.log("MediaSessionLegacyStub", "onRemoveQueueItem(): Media ID shouldn't be null");
                } else {
                    playerOwner.handlerOwner.checkThread();
                    ThreadCheckingPlayer player = playerOwner.handlerOwner.player;
                    // Removal needs command 17; without it the request is logged and dropped.
                    if (player.isCommandAvailable(17)) {
                        n4t timeline = player.getCurrentTimeline();
                        TimelineWindow timelineWindow = new TimelineWindow();
                        int windowIndex = 0;
                        // Linear scan of the timeline windows; only the first window whose item ID
                        // equals mediaId is removed, and no match leaves the queue unchanged.
                        while (true) {
                            if (windowIndex >= timeline.getWindowCount()) {
                                break;
                            }
                            if (TextUtils.equals(
                                    timeline
                                            .getWindow(windowIndex, timelineWindow, 0L)
                                            .b
                                            .a, mediaId)) {
                                player.removeMediaItem(windowIndex);
                                break;
                            }
                            windowIndex++;
                        }
                    } else {
                        Logger2.log("MediaSessionLegacyStub", "Can't remove item by ID without COMMAND_GET_TIMELINE being available");
                    }
                }
                break;
        }

    }
}
