/*
 * Applies one update to a ConnectionManager, with the branch chosen by the kind byte fixed at
 * construction and the update's data in payload. Kind 0 replaces the extras bundle, 1 installs the
 * first connection result, 2 takes a newer position state, 3 replaces infoB, and any other kind
 * replaces the session activity. Branches that touch layouts recompute layout before
 * resolvedLayout, because the second takes the first as input, then post ControllerEvent codes
 * through connectionManager.controller. Every branch except kind 1 first requires isConnected().
 */
package unnamed;

import android.app.PendingIntent;
import android.media.session.MediaController;
import android.media.session.MediaSession;
import android.os.Bundle;
import android.os.Looper;
import android.os.RemoteException;

import java.util.Objects;

public final class MediaControllerEventHandler implements ControllerEventCallback {
    /**
     * Its type must match kind: Bundle for 0, SessionStateSnapshot for 1, SessionState4 for 2,
     * IntegerSet for 3, and PendingIntent otherwise. A non-null value of the wrong type throws
     * ClassCastException in apply.
     */
    public Object payload;
    public final byte kind;

    /**
     * Only kind is fixed here; payload is assigned separately through its public field.
     */
    public MediaControllerEventHandler(byte b) {
        kind = b;
    }

    @Override
    public final void apply(ConnectionManager connectionManager) {
        boolean z;
        switch (kind) {
            case 0:
                Bundle bundle2 = (Bundle) payload;
                if (connectionManager.isConnected()) {
                    IntList intList = connectionManager.layout;
                    IntList intList2 = connectionManager.resolvedLayout;
                    // The bundle is stored before recomputing because computeResolvedLayout reads
                    // connectionManager.extrasBundle, while computeLayout takes bundle2 directly.
                    connectionManager.extrasBundle = bundle2;
                    connectionManager.layout = ConnectionManager.computeLayout(connectionManager.customCommands, connectionManager.commands, connectionManager.sessionExtras, connectionManager.combinedInfo, bundle2);
                    connectionManager.resolvedLayout = ConnectionManager.computeResolvedLayout(connectionManager.layout, connectionManager.commands, connectionManager.extrasBundle, connectionManager.sessionExtras, connectionManager.combinedInfo, connectionManager.getSessionFlags());
                    connectionManager.layout.equals(intList);
                    connectionManager.resolvedLayout.equals(intList2);
                    connectionManager.controller.postEvent(new ControllerEvent((byte) 6));
                    return;
                }
                return;
            case 1:
                SessionStateSnapshot sessionStateSnapshot = (SessionStateSnapshot) payload;
                SessionStub sessionStub = sessionStateSnapshot.controllerStub;
                SessionSettings sessionSettings = connectionManager.sessionSettings;
                ServiceBinder2 serviceBinder2 = connectionManager.controller;
                // A second connection result is refused: the existing sessionStub stays, a warning
                // is logged and the controller is released.
                if (connectionManager.sessionStub != null) {
                    Logger2.log("MCImplBase", "Cannot be notified about the connection result many times. Probably a bug or malicious app.");
                    serviceBinder2.release();
                    return;
                }
                IntList intList3 = sessionStateSnapshot.playlist;
                Bundle bundle3 = sessionStateSnapshot.libraryBundle;
                // Snapshot values are copied in before the layouts are built, since combinedInfo,
                // commands, customCommands and sessionExtras feed both computations. The layouts
                // use libraryBundle, which becomes extrasBundle only after linking succeeds.
                connectionManager.sessionStub = sessionStub;
                connectionManager.playbackState = sessionStateSnapshot.playbackState;
                connectionManager.sessionActivity = sessionStateSnapshot.sessionActivity;
                connectionManager.sessionExtras = sessionStateSnapshot.sessionExtras;
                connectionManager.infoA = sessionStateSnapshot.infoA;
                connectionManager.infoB = sessionStateSnapshot.infoB;
                connectionManager.combinedInfo = connectionManager.combineInfo(connectionManager.infoA, connectionManager.infoB);
                connectionManager.commands = sessionStateSnapshot.commands;
                connectionManager.customCommands = sessionStateSnapshot.customCommands;
                connectionManager.layout = ConnectionManager.computeLayout(connectionManager.customCommands, connectionManager.commands, connectionManager.sessionExtras, connectionManager.combinedInfo, bundle3);
                connectionManager.resolvedLayout = ConnectionManager.computeResolvedLayout(connectionManager.layout, connectionManager.commands, bundle3, connectionManager.sessionExtras, connectionManager.combinedInfo, sessionStateSnapshot.sessionFlags);
                ImmutableMapBuilder immutableMapBuilder = new ImmutableMapBuilder(4);
                for (int i = 0; i < intList3.size; i++) {
                    CommandEntry commandEntry = (CommandEntry) intList3.get(i);
                    ItemId itemId = commandEntry.id;
                    if (itemId != null && itemId.type == 0) {
                        immutableMapBuilder.put(itemId.key, commandEntry);
                    }
                }
                immutableMapBuilder.build(true);
                // The snapshot's token wins, and the token in the original session settings is the
                // fallback. With neither, no platform MediaController is created.
                MediaSession.Token token = sessionStateSnapshot.token;
                if (token == null) {
                    token = sessionSettings.playerSettings.token;
                }
                if (token != null) {
                    connectionManager.platformController = new MediaController(connectionManager.context, token);
                }
                // If linkToDeath throws, the controller is released and the method returns before
                // connectedSettings, extrasBundle or any ready flag is set.
                try {
                    sessionStub.asBinder().linkToDeath(connectionManager.deathRecipient, 0);
                } catch (RemoteException e) {
                    serviceBinder2.release();
                    return;
                }
                PlayerSettings playerSettings = sessionSettings.playerSettings;
                // uid and packageName come from the settings used to connect; version, flags,
                // stub, bundle, token and session id come from the snapshot.
                connectionManager.connectedSettings = new SessionSettings(playerSettings.uid, sessionStateSnapshot.interfaceVersion, sessionStateSnapshot.sessionFlags, playerSettings.packageName, sessionStateSnapshot.controllerStub, sessionStateSnapshot.sessionBundle, token, sessionStateSnapshot.sessionId);
                connectionManager.extrasBundle = bundle3;
                Looper.myLooper();
                // checkThread runs before connected is set. The handler task is then marked ready
                // and, if a controller was waiting in pendingController, onConnected receives it.
                serviceBinder2.checkThread();
                serviceBinder2.connected = true;
                HandlerTask handlerTask = serviceBinder2.callback;
                handlerTask.ready = true;
                ServiceBinder2 pendingController = handlerTask.pendingController;
                if (pendingController != null) {
                    handlerTask.onConnected(pendingController);
                    return;
                }
                return;
            case 2:
                SessionState4 sessionState4 = (SessionState4) payload;
                // Position updates are dropped while disconnected or while pendingUpdates holds
                // anything.
                if (connectionManager.isConnected() && connectionManager.pendingUpdates.isEmpty()) {
                    SessionState4 currentState = connectionManager.playbackState.positionState;
                    // The timestamp must be strictly newer within the same media period. With a
                    // current timestamp of 100, an update at 150 is applied and one at 100 or 90
                    // is ignored.
                    if (currentState.timestamp < sessionState4.timestamp && PlayerUtils.hasSameMediaPeriod(sessionState4, currentState)) {
                        connectionManager.playbackState = connectionManager.playbackState.withPositionState(sessionState4);
                        return;
                    }
                }
                return;
            case 3:
                IntegerSet integerSet = (IntegerSet) payload;
                ServiceBinder2 serviceBinder22 = connectionManager.controller;
                z = false;
                // Nothing happens when infoB already equals the new set. Otherwise the combined
                // set is rebuilt, and the layouts are recomputed only if that combined set
                // changed.
                if (connectionManager.isConnected() && !Objects.equals(connectionManager.infoB, integerSet)) {
                    connectionManager.infoB = integerSet;
                    IntegerSet integerSet2 = connectionManager.combinedInfo;
                    boolean layoutChanged;
                    connectionManager.combinedInfo = connectionManager.combineInfo(connectionManager.infoA, integerSet);
                    if (!connectionManager.combinedInfo.equals(integerSet2)) {
                        IntList intList44 = connectionManager.layout;
                        IntList intList22 = connectionManager.resolvedLayout;
                        connectionManager.layout = ConnectionManager.computeLayout(connectionManager.customCommands, connectionManager.commands, connectionManager.sessionExtras, connectionManager.combinedInfo, connectionManager.extrasBundle);
                        connectionManager.resolvedLayout = ConnectionManager.computeResolvedLayout(connectionManager.layout, connectionManager.commands, connectionManager.extrasBundle, connectionManager.sessionExtras, connectionManager.combinedInfo, connectionManager.getSessionFlags());
                        // Each flag compares a fresh list with the one saved before recomputation,
                        // so an unchanged list posts no event.
                        layoutChanged = !connectionManager.layout.equals(intList44);
                        z = !connectionManager.resolvedLayout.equals(intList22);
                        EventDispatcher4 eventDispatcher4 = connectionManager.eventDispatcher;
                        ControllerTask controllerTask = new ControllerTask((byte) 1);
                        controllerTask.target = connectionManager;
                        // Queued under code 13 whenever the combined set changes, even if neither
                        // layout list changed.
                        eventDispatcher4.queue(13, controllerTask);
                    } else {
                        layoutChanged = false;
                    }
                    // Event 4 follows a resolvedLayout change and is posted before event 5, which
                    // follows a layout change.
                    if (z) {
                        serviceBinder22.postEvent(new ControllerEvent((byte) 4));
                    }
                    if (layoutChanged) {
                        serviceBinder22.postEvent(new ControllerEvent((byte) 5));
                        return;
                    }
                    return;
                }
                return;
            default:
                PendingIntent pendingIntent = (PendingIntent) payload;
                // Objects.equals lets a null activity on either side compare without throwing, and
                // event 7 goes out only on a real change.
                if (connectionManager.isConnected() && !Objects.equals(connectionManager.sessionActivity, pendingIntent)) {
                    connectionManager.sessionActivity = pendingIntent;
                    connectionManager.controller.postEvent(new ControllerEvent((byte) 7));
                    return;
                }
                return;
        }
    }
}
