/*
 * Handles messages from a media browser service for a browser client that is held only weakly,
 * along with its messenger. A message is dropped once either referent is gone. A data bundle gets
 * the client's class loader before it is read. Message 3 carries child items loaded for a media id
 * and is acted on only when the sending messenger is still the browser's current one; every other
 * code is logged as unhandled.
 */
package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Handler;
import android.os.Message;
import android.os.Messenger;
import android.os.Parcelable;

import androidx.media3.session.legacy.MediaBrowserCompat$MediaItem;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.List;

public final class ServiceMessageHandler extends Handler {
    public WeakReference browserRef;
    public WeakReference messengerRef;

    @Override
    public final void handleMessage(Message message) {
        Reference messengerRef = this.messengerRef;
        if (messengerRef != null) {
            Messenger messenger = (Messenger) messengerRef.get();
            MediaBrowserState browser = (MediaBrowserState) browserRef.get();
            if (messenger != null && browser != null) {
                Bundle data = message.getData();
                if (data != null) {
                    // Without the client's class loader, the bundle could not rebuild its
                    // parcelable media items.
                    data.setClassLoader(MediaBrowserClient.class.getClassLoader());
                }
                try {
                    if (message.what == 3) {
                        AdConstants.prepareBundle(data.getBundle("data_options"));
                        AdConstants.prepareBundle(data.getBundle("data_notify_children_changed_options"));
                        String mediaItemId = data.getString("data_media_item_id");
                        List mediaItems = data.getParcelableArrayList("data_media_item_list");
                        Parcelable.Creator creator = MediaBrowserCompat$MediaItem.CREATOR;
                        // Each parcelable is converted with the MediaItem CREATOR; a missing list
                        // skips this step.
                        if (mediaItems != null) {
                            ArrayList list = new ArrayList();
                            for (int i = 0; i < mediaItems.size(); i++) {
                                list.add(ParcelableConverter.convert((Parcelable) mediaItems.get(i), creator));
                            }
                        }
                        // A reply from a messenger other than the browser's current one is dropped
                        // without logging.
                        if (browser.messenger == messenger) {
                            // Replies with no id, or for an id the controller holds no entry for,
                            // are logged at debug level and dropped.
                            if (mediaItemId == null || browser.controller.get(mediaItemId) == null) {
                                Logger2.debug("onLoadChildren for id that isn't subscribed id=" + mediaItemId);
                                return;
                            }
                            throw new ClassCastException();
                        }
                        return;
                    } else {
                        Logger2.warn("MediaBrowserCompat",
                                "Unhandled message: " + message + "\n  Client version: 1\n  Service version: "
                                + message.arg1);
                    }
                } catch (BadParcelableException exception) {
                    // Only unparcel failures are caught and logged; other exceptions leave
                    // handleMessage.
                    Logger2.error("MediaBrowserCompat", "Could not unparcel the data.");
                }
            }
        }
    }
}
