/*
 * Deferred task for a media session whose stage byte, fixed at construction, selects what run
 * does, so session and item must be assigned before run. Stages 0 and 1 both notify the session's
 * stub about the ConnectionRequest in item. Stages 2 to 8 dispatch a command code with a wrapped
 * PlayerTask for that request. Every other stage treats item as a player and wires it into the
 * session.
 */
package unnamed;

import android.os.RemoteException;

import java.lang.ref.WeakReference;

public final class MediaSessionRunnable implements Runnable {
    public final byte stage;
    public HandlerOwner session;
    public Object item;

    public MediaSessionRunnable(byte stage) {
        this.stage = stage;
    }

    @Override
    public void run() {
        // Each case reads item as a different type, so the stage and the item set by the caller
        // have to agree or the cast throws.
        switch (this.stage) {
            case 0: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.notifyController(request, Integer.MIN_VALUE);
                return;
            }
            case 1: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.notifyController(request, Integer.MIN_VALUE);
                return;
            }
            case 2: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                // Stages 2 and 8 send the same command code 1 with PlayerTask 9; stages 3 to 7
                // pair command codes 9, 7, 12, 11 and 3 with PlayerTasks 13, 11, 12, 10 and 14.
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 1, SessionTasks.wrap(new PlayerTask((byte) 9)));
                return;
            }
            case 3: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 9, SessionTasks.wrap(new PlayerTask((byte) 13)));
                return;
            }
            case 4: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 7, SessionTasks.wrap(new PlayerTask((byte) 11)));
                return;
            }
            case 5: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 12, SessionTasks.wrap(new PlayerTask((byte) 12)));
                return;
            }
            case 6: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 11, SessionTasks.wrap(new PlayerTask((byte) 10)));
                return;
            }
            case 7: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 3, SessionTasks.wrap(new PlayerTask((byte) 14)));
                return;
            }
            case 8: {
                HandlerOwner owner = this.session;
                ConnectionRequest request = (ConnectionRequest) this.item;
                owner.stub.dispatchCommand(request, Integer.MIN_VALUE, 1, SessionTasks.wrap(new PlayerTask((byte) 9)));
                return;
            }
            default: {
                HandlerOwner owner = this.session;
                ThreadCheckingPlayer player = (ThreadCheckingPlayer) this.item;
                ScaleOwner mediaSessionImpl = owner.impl;
                // The session takes the player first. The listener bridge built next holds only
                // weak references to the session and the player, so registering it on the player
                // does not by itself keep either of them reachable.
                owner.player = player;
                PlayerListenerBridge mediaSessionImplLegacyPlayerConnector = new PlayerListenerBridge();
                mediaSessionImplLegacyPlayerConnector.sessionRef = new WeakReference<>(owner);
                mediaSessionImplLegacyPlayerConnector.playerRef = new WeakReference<>(player);
                player.addListener(mediaSessionImplLegacyPlayerConnector);
                owner.playerListener = mediaSessionImplLegacyPlayerConnector;
                try {
                    // Lets the RemoteException raised by the legacy stub be caught although it is undeclared.
                    if (false) {
                        throw (RemoteException) null;
                    }
                    // A RemoteException from the legacy stub is logged and setup carries on.
                    mediaSessionImpl.legacyStub.setPlayer(player);
                } catch (RemoteException e) {
                    Logger2.log("MediaSessionImpl", "Exception in using media1 API", e);
                }
                ResourceCleaner token = mediaSessionImpl.sessionCompat;
                // Marks the compat session active before the first player snapshot is recorded.
                token.impl.session.setActive(true);
                // Builds the session's snapshot of player state. Each getter guarded by
                // isCommandAvailable falls back to a fixed default: with command 22 missing the
                // volume recorded is 1.0f, and with 23 missing the device volume is 0.
                owner.playerInfo = new DataObject(player.getPlayerError(), 0, player.createSessionPositionInfo(),
                        player.createPositionInfo(), player.createPositionInfo(), 0, player.getPlaybackParameters(),
                        player.getRepeatMode(), player.getShuffleModeEnabled(), player.getVideoSize(),
                        player.getTimelineWithCommandCheck(), 0,
                        player.isCommandAvailable(18) ? player.getPlaylistMetadata() : TrackFormat.EMPTY,
                        player.isCommandAvailable(22) ? player.getVolume() : 1.0f, 1.0f,
                        player.isCommandAvailable(21) ? player.getAudioAttributes() : AudioAttributesConverter.DEFAULT,
                        0, player.isCommandAvailable(28) ? player.getCurrentCues() : SortedItemList.EMPTY,
                        player.getDeviceInfo(), player.isCommandAvailable(23) ? player.getDeviceVolume() : 0,
                        player.isDeviceMuted(), player.getPlayWhenReady(), 1, player.getPlaybackSuppressionReason(),
                        player.getPlaybackState(), player.isPlaying(), player.isLoading(),
                        player.getMediaMetadataWithCommandCheck(), player.getSeekBackIncrement(),
                        player.getSeekForwardIncrement(), player.getMaxSeekToPreviousPosition(),
                        player.isCommandAvailable(30) ? player.getCurrentTracks() : AudioAttributesHolder.EMPTY,
                        player.getTrackSelectionParameters());
                // Runs last, after playerInfo is in place.
                owner.applyAvailableCommands(player.getAvailableCommands());
                return;
            }
        }
    }
}
