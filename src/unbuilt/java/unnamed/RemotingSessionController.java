/*
 * Drives a Cast remoting session. attach stores the session and registers listeners, and
 * onSessionStarted builds a CastMediaLoader from the RemotingSource URL with a freshly reset
 * MediaPositionState. updateMediaStatus then refreshes that state from the remote media client and
 * forwards each status to native code through the tracker's flinging bridge. updateMediaStatus
 * reads playbackTracker without a null check, so onSessionStarted must have built a tracker before
 * it is called.
 */
package unnamed;

import J.N;

import android.util.Log;

import com.google.android.gms.cast.MediaStatus;

import org.chromium.components.media_router.FlingingControllerBridge;
import org.chromium.components.media_router.MediaStatusBridge;

public final class RemotingSessionController extends BaseSessionController {
    public CastMediaLoader playbackTracker;

    public RemotingSessionController(RouteOwner routeOwner) {
        super(routeOwner);
    }

    @Override
    public final void attach(m64 session) {
        this.castSession = session;
        xtm client = session.i;
        // With no client, the media callback is skipped, but namespace registration is still
        // attempted.
        if (client != null) {
            MediaClientCallback callback = this.mediaClientCallback;
            client.h.add(callback);
        }
        // Exceptions during namespace registration are logged and swallowed, so attach still
        // completes with the session stored.
        try {
            m64 castSession = this.castSession;
            CastDeviceListener2 castDeviceListener = new CastDeviceListener2();
            castDeviceListener.controller = this;
            g3e apiClient = castSession.h;
            if (apiClient != null) {
                // The listener is registered only when apiClient is non-null and its k() check
                // passes.
                if (apiClient.k()) {
                    apiClient.p("urn:x-cast:com.google.cast.media", castDeviceListener);
                }
            }
        } catch (Exception e) {
            Log.e("cr_RmtSessionCtrl", "Failed to register namespace listener for urn:x-cast:com.google.cast.media", e);
        }
    }

    @Override
    public final void onSessionStarted() {
        super.onSessionStarted();
        SourceHolder holder = this.sourceHolder;
        RemotingSource mediaSourceWrapper = (RemotingSource) (holder != null ? holder.source : null);
        // A missing holder or source leads to Failures.throwAssertion, and no new tracker is
        // assigned.
        if (mediaSourceWrapper == null) {
            Failures.throwAssertion("Remoting Session started with an invalid source.");
        } else {
            String mediaUrl = mediaSourceWrapper.mediaUrl;
            CastMediaLoader tracker = new CastMediaLoader();
            tracker.remoteMediaClient = this;
            tracker.mediaUrl = mediaUrl;
            // Starting state is zero position, duration and timestamp, not paused, rate 1.0; the
            // null-status branch below restores the same values.
            MediaPositionState state = new MediaPositionState();
            state.position = 0L;
            state.duration = 0L;
            state.updateTimeMillis = 0L;
            state.paused = false;
            state.playbackRate = 1.0d;
            tracker.session = state;
            this.playbackTracker = tracker;
        }
    }

    @Override
    public final void updateMediaStatus() {
        CastMediaLoader tracker = this.playbackTracker;
        MediaPositionState session = tracker.session;
        // Without a flinging bridge, no status is read and only the superclass update runs.
        if (tracker.flingingBridge != null) {
            xtm remoteMediaClient = tracker.remoteMediaClient.getRemoteMediaClient();
            MediaStatus status = remoteMediaClient.e();
            if (status != null) {
                // autoplay records that a status has been seen, so a later null status triggers
                // the reset branch.
                tracker.autoplay = true;
                // When Y and Z are both 1, position is moved to the duration, and only the
                // timestamp is refreshed.
                if (status.Y == 1 && status.Z == 1) {
                    tracker.loadPending = false;
                    session.paused = false;
                    session.position = session.duration;
                    session.updateTimeMillis = System.currentTimeMillis();
                } else {
                    // In every other case, the client's g(), c() and m() results and status.X are
                    // copied into the state and stamped with the current time.
                    long position = remoteMediaClient.g();
                    long streamDurationInMilliseconds = remoteMediaClient.c();
                    boolean isPaused = remoteMediaClient.m();
                    double playbackRate = status.X;
                    session.position = position;
                    session.duration = streamDurationInMilliseconds;
                    session.paused = isPaused;
                    session.playbackRate = playbackRate;
                    session.updateTimeMillis = System.currentTimeMillis();
                }
                FlingingControllerBridge bridge = tracker.flingingBridge;
                MediaStatusBridge statusBridge = new MediaStatusBridge();
                statusBridge.mediaStatus = status;
                long nativePointer = bridge.nativePointer;
                // The native call is skipped once the bridge's nativePointer is 0.
                if (nativePointer != 0L) {
                    N.VJO(169, nativePointer, statusBridge);
                }
            } else if (tracker.autoplay) {
                tracker.loadPending = false;
                session.position = 0L;
                session.duration = 0L;
                session.updateTimeMillis = 0L;
                session.paused = false;
                session.playbackRate = 1.0d;
            }
        }
        // The superclass update runs on every path, after the tracker has been updated.
        super.updateMediaStatus();
    }
}
