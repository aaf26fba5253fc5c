/*
 * Plain mutable holder, with no logic of its own, that groups the objects used together around a
 * platform MediaBrowser connection, including its Messenger and a media session token.
 */
package unnamed;

import android.content.Context;
import android.media.browse.MediaBrowser;
import android.os.Bundle;
import android.os.Messenger;

import androidx.media3.session.legacy.MediaSessionCompat$Token;

public final class MediaBrowserState {

    public Context context;
    public MediaBrowser mediaBrowser;
    public Bundle extras;
    public ServiceMessageHandler messageHandler;
    public ArrayMapBase arrayMap;
    public MessengerSender messengerSender;
    public Messenger messenger;
    public MediaSessionCompat$Token sessionToken;
}
