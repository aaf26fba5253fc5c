/*
 * Drives a read-aloud player by passing each control's arguments, an integer selector and the
 * address that RawPointers.address gives for nativeBridge.a to N. Every such call is skipped when
 * nativeBridge.a is null. play further requires live, non-destroyed WebContents. Listeners live in
 * an observer list: adding one replays the current playback state and metadata to it,
 * notifyListeners pushes metadata to all of them, and release clears the list after its own bridge
 * call.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.readaloud.ReadAloudNativeBridge;
import org.chromium.content_public.browser.WebContents;
import org.solvitra.JniRawPtrImpl;

/** A player that forwards playback controls to the native read-aloud bridge. */
public final class ReadAloudPlayer implements PlayerExtension {
    public ReadAloudNativeBridge nativeBridge;
    /**
     * Holds PlaybackListener observers, which notifyListeners casts back when iterating.
     */
    public ObserverList2 listeners;

    public WebContents webContents;
    public int width;
    public int height;
    public long duration;
    public int rate;
    public long startTime;
    public FrameTimingSnapshot playbackState;
    public FrameTimingSnapshot pendingState;
    public boolean playing;
    public boolean ready;

    public ReadAloudContent metadata;

    @Override
    public final void onDimensionsChanged(int width, int height) {
        // nativeBridge.a is read once into a local and null-checked before its address is taken.
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            N.VIIJ(8, width, height, RawPointers.address(nativePtr));
        }
    }

    @Override
    public final void addListener(PlaybackListener listener) {
        listeners.addObserver(listener);
        // A new listener receives the current playbackState and then the metadata, so it does not
        // wait for the next change.
        listener.onPlaybackDataChanged(playbackState);
        listener.onMetadataChanged(metadata);
    }

    @Override
    public final void onSeekDiscontinuity(int currentReadIndex, long currentPlaybackPositionMs) {}

    @Override
    public final void onMediaItemChanged(
            VoiceInfo voice, int currentReadIndex, final InitCallback callback) {
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            byte voiceId = voice.id;
            if (nativePtr != null) {
                N.VIJ(32, voiceId, RawPointers.address(nativePtr));
            }
        } else {
            if (callback != null) {
                // The callback is used only when the bridge is missing, and then only if it is
                // non-null; the path with a bridge does not call it here.
                callback.onFailure(new Exception("Native bridge is not initialized"));
            }
        }
    }

    public final void notifyListeners() {
        final ObserverList2 listeners = this.listeners;
        // An ObserverIterator walks the list, and each entry receives the same metadata object.
        ObserverIterator it = new ObserverIterator(listeners);
        while (it.hasNext()) {
            ((PlaybackListener) it.next()).onMetadataChanged(metadata);
        }
    }

    @Override
    public final PlaybackMetadataView getMetadata() {
        return metadata;
    }

    @Override
    public final void pause() {
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            N.VJ(156, RawPointers.address(nativePtr));
        }
    }

    @Override
    public final void play() {
        final ReadAloudNativeBridge nativeBridge = this.nativeBridge;
        final WebContents webContents = this.webContents;
        // All three conditions must hold; if any fails, play does nothing.
        if (nativeBridge.a != null && webContents != null && !webContents.isDestroyed()) {
            N.VJO(80, RawPointers.address(nativeBridge.a), webContents);
        }
    }

    @Override
    public final void release() {
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            N.VJ(158, RawPointers.address(nativePtr));
        }
        // The list is cleared even when nativeBridge.a is null.
        listeners.clear();
    }

    @Override
    public final void removeListener(PlaybackListener listener) {
        listeners.removeObserver(listener);
    }

    @Override
    public final void seek(long ms) {
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            // seek and seekRelative pass the same arguments, differing only in selector, 14 or 15.
            N.VJJ(14, RawPointers.address(nativePtr), ms);
        }
    }

    @Override
    public final void seekRelative(long ms) {
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            N.VJJ(15, RawPointers.address(nativePtr), ms);
        }
    }

    @Override
    public final void setRate(float speed) {
        JniRawPtrImpl nativePtr = nativeBridge.a;
        if (nativePtr != null) {
            // The float speed is passed as is, while the int rate field stays unchanged.
            N.VFJ(0, speed, RawPointers.address(nativePtr));
        }
    }
}
