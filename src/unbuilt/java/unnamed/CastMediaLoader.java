/*
 * Builds a Cast media load request for mContentId and submits it through the remote session's
 * media client, marking a load as pending. mRemoteMediaClient must be set before loadMedia runs.
 */
package unnamed;

import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLoadRequestData;

import org.chromium.components.media_router.FlingingControllerBridge;

public final class CastMediaLoader {
    public String mContentId;

    public boolean mAutoplay;

    public SessionMembers mSessionMembers;

    public CastRemoteSession mRemoteMediaClient;

    public FlingingControllerBridge mFlingingControllerBridge;

    public boolean mLoadPending;

    public final void loadMedia(long position, boolean autoplay) {
        RemoteSession remoteMediaClient = this.mRemoteMediaClient;
        // When the session is not connected, the method returns here and leaves mLoadPending
        // unchanged.
        if (!remoteMediaClient.isConnected()) return;
        remoteMediaClient.getMediaClient();
        // This is set before the media-session check, so it stays true even when the request is
        // reported as not connected instead of being submitted.
        this.mLoadPending = true;
        // The media info carries the content id and a wildcard content type.
        MediaInfo info = new MediaInfo(this.mContentId, 1, "*/*", null, -1L, null, null, null, null, null, null, null, -1L, null, null, null, null);
        MediaClient mediaClient = remoteMediaClient.getMediaClient();
        // The request carries the autoplay flag and start position passed in, at playback rate
        // 1.0.
        MediaLoadRequestData data = new MediaLoadRequestData(info, null, Boolean.valueOf(autoplay), position, 1.0, null, null, null, null, null, null, 0L);
        if (!mediaClient.hasMediaSession()) {
            MediaClient.reportNotConnected();
        } else {
            MediaClient.submit(new MediaRequest(mediaClient, data, (byte) 1));
        }
    }
}
