/*
 * Pauses media when the platform reports that audio is about to become noisy, for example when
 * headphones are unplugged. On that broadcast, onReceive walks the sessions list and reaches each
 * observer's owning MediaMetadata2. Sessions marked muted are skipped. A session is paused only
 * when it holds a live media session and DeviceInfo.e() returns false.
 */
package unnamed;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.SystemClock;

import org.chromium.base.DeviceInfo;
import org.chromium.base.task.PostTask;

/**
 * BroadcastReceiver for AUDIO_BECOMING_NOISY that pauses media sessions when audio output is
 * disconnected.
 */
public final class AudioNoisyReceiver extends BroadcastReceiver {
    public static AudioNoisyReceiver instance;
    public boolean registered;
    /**
     * Observers whose owners onReceive visits on each noisy broadcast; it must be set before a
     * broadcast arrives.
     */
    public ObserverList2 sessions;
    public static final AccessibilityFlag executor = PostTask.a(0);

    @Override
    public final void onReceive(Context context, Intent intent) {
        // Any other action is ignored, so the receiver does nothing for broadcasts it was not
        // meant to handle.
        if ("android.media.AUDIO_BECOMING_NOISY".equals(intent.getAction())) {
            ObserverIterator sessionIterator = new ObserverIterator(this.sessions);
            while (sessionIterator.hasNext()) {
                MediaMetadata2 mediaMetadata2 = ((VolumeObserver) sessionIterator.next()).owner;
                if (!mediaMetadata2.muted) {
                    boolean e = DeviceInfo.e();
                    boolean paused = !e;
                    MediaSessionArtworkUpdater mediaSessionArtworkUpdater = mediaMetadata2.sessionHolder;
                    if (mediaSessionArtworkUpdater != null) {
                        if (mediaSessionArtworkUpdater.mediaSession != null) {
                            // The histogram is recorded for every unmuted session with a live
                            // media session, paused or not. It records false when DeviceInfo.e()
                            // is true and no pause follows.
                            HistogramRecorder.recordBoolean("Media.Android.AudioBecomingNoisyPaused", paused);
                            if (!e) {
                                // The pause time is stored before handleAction(0) runs, so it is
                                // already set when the session reacts.
                                mediaMetadata2.pausedAt = SystemClock.elapsedRealtime();
                                HistogramRecorder.recordEnumerated(2, 4, "Media.Session.Pause");
                                mediaMetadata2.sessionHolder.mediaSession.handleAction(0);
                            }
                        }
                    }
                }
            }
        }
    }
}
