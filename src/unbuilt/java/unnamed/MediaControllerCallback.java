/*
 * Forwards media session callbacks to a MediaControllerHost held through a weak reference, and
 * does nothing once that host has been collected. Most callbacks replace the host's PlayerState
 * with a new one that differs in a single field, then call notifyChanged(). Playback state goes
 * through updatePlaybackState instead. Destroy and custom events go to the state holder's event
 * sink. Each handler reads the reference once and works on that local copy.
 */
package unnamed;

import android.media.MediaMetadata;
import android.media.session.MediaController;
import android.media.session.PlaybackState;
import android.os.Build;
import android.os.Bundle;
import android.os.Parcel;

import androidx.media3.session.legacy.MediaMetadataCompat;
import androidx.media3.session.legacy.MediaSessionCompat$QueueItem;
import androidx.media3.session.legacy.PlaybackStateCompat;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

public final class MediaControllerCallback extends MediaController.Callback {
    /**
     * Held weakly so this callback does not keep the host alive. It must be set before any
     * callback arrives, or the get() calls throw.
     */
    public WeakReference controllerRef;

    @Override
    public final void onAudioInfoChanged(MediaController.PlaybackInfo info) {
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        if (controller != null && info != null) {
            // A null info is ignored. The volume control id is read only on Android R and later,
            // and older releases pass null.
            VolumeInfo volumeInfo = new VolumeInfo(info.getPlaybackType(), AudioAttributesConverter.convert(info.getAudioAttributes()), info.getVolumeControl(), info.getMaxVolume(), info.getCurrentVolume(), Build.VERSION.SDK_INT >= Build.VERSION_CODES.R ? info.getVolumeControlId() : null);
            PlayerStateHolder holder = controller.stateHolder;
            PlayerState old = holder.state;
            holder.state = new PlayerState(volumeInfo, old.playbackState, old.metadata, old.queue, old.queueTitle, old.repeatMode, old.shuffleMode, old.extras);
            MediaControllerHost controller2 = controller;
            controller2.notifyChanged();
        }
    }

    @Override
    public final void onExtrasChanged(Bundle extras) {
        // Extras are sanitized first, and a null result becomes a fresh empty Bundle. Besides
        // replacing the state, this handler also sets extrasChanged on the holder.
        Bundle safeExtras = BundleSanitizer.sanitize(extras);
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        if (controller != null) {
            if (safeExtras == null) {
                safeExtras = new Bundle();
            }
            PlayerStateHolder holder = controller.stateHolder;
            PlayerState old = holder.state;
            holder.state = new PlayerState(old.volumeInfo, old.playbackState, old.metadata, old.queue, old.queueTitle, old.repeatMode, old.shuffleMode, safeExtras);
            holder.extrasChanged = true;
            controller.notifyChanged();
        }
    }

    @Override
    public final void onMetadataChanged(MediaMetadata metadata) {
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        if (controller != null) {
            MediaMetadataCompat compatMetadata = null;
            if (metadata != null) {
                // The framework metadata is converted by writing it into a Parcel and rewinding to
                // position 0, so the read starts at the first byte. It is then read back as
                // MediaMetadataCompat, the parcel is recycled, and the original object is kept in
                // V. Null metadata stores null.
                Parcel parcel = Parcel.obtain();
                metadata.writeToParcel(parcel, 0);
                parcel.setDataPosition(0);
                MediaMetadataCompat compat = MediaMetadataCompat.CREATOR.createFromParcel(parcel);
                parcel.recycle();
                compat.V = metadata;
                compatMetadata = compat;
            }
            PlayerStateHolder holder = controller.stateHolder;
            PlayerState old = holder.state;
            holder.state = new PlayerState(old.volumeInfo, old.playbackState, compatMetadata, old.queue, old.queueTitle, old.repeatMode, old.shuffleMode, old.extras);
            controller.notifyChanged();
        }
    }

    @Override
    public final void onPlaybackStateChanged(PlaybackState frameworkState) {
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        // Framework playback state is applied only while the host's playbackState is null. Once
        // that field is set, these callbacks are ignored.
        if (controller != null && controller.playbackState == null) {
            PlaybackStateCompat state = PlaybackStateCompat.e(frameworkState);
            controller.updatePlaybackState(state);
        }
    }

    @Override
    public final void onQueueChanged(List queue) {
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        if (controller != null) {
            ArrayList items = MediaSessionCompat$QueueItem.e(queue);
            PlayerStateHolder holder = controller.stateHolder;
            PlayerState old = holder.state;
            // A null converted queue becomes the shared empty list. Otherwise null entries are
            // dropped, so [a, null, b] is stored as [a, b].
            List filtered = items == null ? Collections.EMPTY_LIST : new ArrayList();
            if (items != null) {
                for (Object item : items) {
                    if (item != null) {
                        filtered.add(item);
                    }
                }
            }
            holder.state = new PlayerState(old.volumeInfo, old.playbackState, old.metadata, filtered, old.queueTitle, old.repeatMode, old.shuffleMode, old.extras);
            controller.notifyChanged();
        }
    }

    @Override
    public final void onQueueTitleChanged(CharSequence title) {
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        if (controller != null) {
            PlayerStateHolder holder = controller.stateHolder;
            PlayerState old = holder.state;
            holder.state = new PlayerState(old.volumeInfo, old.playbackState, old.metadata, old.queue, title, old.repeatMode, old.shuffleMode, old.extras);
            controller.notifyChanged();
        }
    }

    @Override
    public final void onSessionDestroyed() {
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        if (controller != null) {
            // Destruction goes straight to the event sink without changing the stored state.
            controller.stateHolder.eventSink.onDestroyed();
        }
    }

    @Override
    public final void onSessionEvent(String event, Bundle extras) {
        Bundle safeExtras = BundleSanitizer.sanitize(extras);
        MediaControllerHost controller = (MediaControllerHost) this.controllerRef.get();
        // Events with a null name are dropped. Null extras become Bundle.EMPTY, whereas
        // onExtrasChanged creates a new Bundle instead.
        if (controller != null && event != null) {
            if (safeExtras == null) {
                safeExtras = Bundle.EMPTY;
            }
            SessionEvent sessionEvent = new SessionEvent();
            sessionEvent.event = event;
            sessionEvent.extras = safeExtras;
            controller.stateHolder.eventSink.onEvent(sessionEvent);
        }
    }
}
