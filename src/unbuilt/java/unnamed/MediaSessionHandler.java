/*
 * Coalesces update requests into a single message with what == 1, and when that message runs,
 * pushes the player's current state to every registered connection. requestUpdate ANDs two pending
 * flags and posts the message only if none is queued. handleMessage refreshes the owner's data
 * from the player's timeline and position, passes it through the controller, and then walks a
 * snapshot of connections. For each one it dispatches the update with flags marking whether the
 * timeline and audio attributes can be treated as unchanged, and stores what was sent. Both flags
 * reset to true afterwards.
 */
package unnamed;

import android.os.DeadObjectException;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.os.RemoteException;

import java.util.List;

public final class MediaSessionHandler extends Handler {
    public final HandlerOwner owner;
    /**
     * Both flags start true and are reset to true after each dispatch.
     */
    public boolean metadataPending;
    public boolean statePending;

    public MediaSessionHandler(HandlerOwner owner, Looper looper) {
        super(looper);
        this.owner = owner;
        this.metadataPending = true;
        this.statePending = true;
    }

    // A pending flag stays set only while every request since the last dispatch asked for it.
    public final void requestUpdate(boolean metadata, boolean state) {
        this.metadataPending = this.metadataPending && metadata;
        this.statePending = this.statePending && state;
        // Checking hasMessages keeps at most one update queued; for example, three calls before
        // the looper runs produce one handleMessage that sees their combined flags.
        if (!hasMessages(1)) {
            sendEmptyMessage(1);
        }
    }

    @Override
    public final void handleMessage(Message message) {
        // This class sends only message 1; any other value is reported through
        // throwIllegalStateWithCount.
        if (message.what != 1) {
            ExceptionThrowers.throwIllegalStateWithCount(message.what, "Invalid message what=");
            return;
        }
        HandlerOwner owner = this.owner;
        DataObject previousData = owner.data;
        PlayerController controller = owner.controller;
        // ensureReady() runs before each access to owner.player.
        owner.ensureReady();
        Timeline currentTimeline = owner.player.currentTimeline();
        owner.ensureReady();
        // The new data takes the current timeline and position and keeps the previous data's
        // positionHint.
        DataObject withState = previousData.withState(currentTimeline, owner.player.currentPosition(), owner.data.positionHint);
        DataObject currentData = owner.data = withState;
        boolean metadataPending = this.metadataPending;
        boolean statePending = this.statePending;
        DataObject syncedData = controller.syncData(currentData);
        RequestRegistry requestRegistry = controller.requests;
        DataObject updateData = controller.updateData(syncedData);
        AudioAttributesHolder audioAttributesHolder = updateData.audioAttributes;
        Timeline timeline = updateData.timeline;
        // Iterating a snapshot lets requests be unregistered during the loop, including by the
        // DeadObjectException handler, without disturbing iteration; the contains check skips any
        // request removed since the snapshot was taken.
        List<ConnectionRequest> snapshot = requestRegistry.snapshot();
        ArraySet2 entries = requestRegistry.entries;
        for (int i = 0; i < snapshot.size(); i++) {
            ConnectionRequest connectionRequest = snapshot.get(i);
            try {
                if (!requestRegistry.contains(connectionRequest)) {
                    continue;
                } else {
                    requestRegistry.checkThread();
                    Timeline requestTimeline = ((PendingRequestState) entries.get(connectionRequest)).handler;
                    requestRegistry.checkThread();
                    AudioAttributesHolder requestAttributes = ((PendingRequestState) entries.get(connectionRequest)).dispatcher;
                    boolean sameAttributes = true;
                    // A value counts as unchanged only when its pending flag is still true and it
                    // equals what this connection last received; a false pending flag forces
                    // false.
                    boolean sameTimeline = metadataPending && timeline.equals(requestTimeline);
                    if (!statePending || !audioAttributesHolder.equals(requestAttributes)) {
                        sameAttributes = false;
                    }
                    PlaybackInfo findInfo = requestRegistry.findInfo(connectionRequest);
                    int count;
                    // count comes from the request's PlaybackInfo when one exists and is 0 for a
                    // connection without one.
                    if (findInfo != null) {
                        count = findInfo.getCount();
                    } else {
                        // A request with no info and no connection is skipped, and later
                        // connections are still handled this round.
                        if (!owner.hasConnection(connectionRequest)) {
                            continue;
                        }
                        count = 0;
                    }
                    requestRegistry.checkThread();
                    PendingRequestState firstState = (PendingRequestState) entries.get(connectionRequest);
                    requestRegistry.checkThread();
                    PendingRequestState secondState = (PendingRequestState) entries.get(connectionRequest);
                    requestRegistry.checkThread();
                    PendingRequestState primaryState = (PendingRequestState) entries.get(connectionRequest);
                    IntegerSet primary = primaryState == null ? null : primaryState.primary;
                    owner.ensureReady();
                    // The set sent is the intersection of the request's primary set with the
                    // player's current set; primary is null when the request has no stored state.
                    IntegerSet intersect = PlayerUtils.intersect(primary, owner.player.currentSet());
                    RequestReceiver requestReceiver = connectionRequest.receiver;
                    requestReceiver.dispatch(count, updateData, intersect, sameTimeline, sameAttributes);
                    // When a value is unchanged, the stored one is kept instead of being replaced
                    // by an equal object.
                    Timeline nextTimeline = sameTimeline ? requestTimeline : timeline;
                    AudioAttributesHolder nextAttributes = sameAttributes ? requestAttributes : audioAttributesHolder;
                    requestRegistry.checkThread();
                    PendingRequestState storedState = (PendingRequestState) entries.get(connectionRequest);
                    // storedState can be null if the entry is gone by now, and then nothing is
                    // stored.
                    if (storedState != null) {
                        storedState.handler = nextTimeline;
                        storedState.dispatcher = nextAttributes;
                    }
                }
            } catch (DeadObjectException unused) {
                // A dead remote endpoint is unregistered; other remote failures are only logged,
                // and the loop moves on to the next request.
                requestRegistry.unregister(connectionRequest);
            } catch (RemoteException e) {
                Logger2.logException("MediaSessionImpl", "Exception in ".concat(String.valueOf(connectionRequest)), e);
            }
        }
        // Reset after the loop so the next batch of requests starts from true.
        this.metadataPending = true;
        this.statePending = true;
    }
}
