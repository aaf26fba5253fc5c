/*
 * Base for media session callbacks. It owns a MediaSession.Callback adapter built around itself, a
 * lock object, a weak host reference that starts empty, and a controller. Every transport hook
 * defaults to doing nothing.
 */
package unnamed;

import android.content.Intent;
import android.media.session.MediaSession;

import java.lang.ref.WeakReference;

public abstract class MediaSessionCallbackBase {
    public final Object lock = new Object();
    public final MediaSession.Callback callback = new MediaCallbackAdapter(this);
    public WeakReference weakHost = new WeakReference<>(null);

    public PlaybackController controller;

    /**
     * Default returns false, reporting the button event as unhandled unless a subclass overrides
     * it.
     */
    public boolean onMediaButtonEvent(Intent mediaButtonIntent) {
        return false;
    }

    public void onPlay() {}

    public void onPause() {}

    public void onStop() {}

    public void onSeekTo(long pos) {}

    public void onPrepare() {}

    public void onPlayFromMediaId(String mediaId) {}

    public void onSkipToNext() {}

    public void onSkipToPrevious() {}

}
