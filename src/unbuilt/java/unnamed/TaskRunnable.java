/*
 * Runnable whose mode, fixed at construction, selects the work done on target. Mode 0 does nothing
 * beyond casting target to HandlerOwner and calling getClass on it. Mode 1 pushes session state to
 * pending requests and the legacy controller, then reschedules. Mode 2 calls scheduleUpdate, and
 * any other mode runs target as a Runnable.
 */
package unnamed;

import android.os.RemoteException;

public final class TaskRunnable implements Runnable {
    public Object target;
    public final byte mode;

    public TaskRunnable(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void run() {
        byte currentMode = mode;
        if (currentMode != 0) {
            Object target = this.target;
            if (currentMode != 1) {
                if (currentMode != 2) {
                    ((Runnable) target).run();
                    return;
                }
                ((HandlerOwner) target).scheduleUpdate();
                return;
            }
            HandlerOwner self = (HandlerOwner) target;
            // The lock is held just for the closed check; a closed owner skips both the update and
            // the rescheduling.
            synchronized (self.lock) {
                if (self.isClosed) {
                    return;
                }
            }
            SessionState4 sessionState = self.playerHost.getSessionState();
            // State is pushed when the handler has no pending message of code 1 and the media
            // period matches the one in playbackInfo.
            if (!self.handler.hasMessages(1) &&
                    PlayerUtils.hasSameMediaPeriod(sessionState, self.playbackInfo.state)) {
                RequestRegistry pendingRequestRegistry = self.connection.registry;
                ImmutableList3 pendingRequests = pendingRequestRegistry.snapshot();

                for (int i = 0; i < pendingRequests.size(); ++i) {
                    ConnectionRequest request = (ConnectionRequest) pendingRequests.get(i);
                    pendingRequestRegistry.checkThread();
                    PendingRequestState requestState = (PendingRequestState) pendingRequestRegistry.entries.get(request);
                    // The results for 16 and 17 are stored on the TrackChangeInfo as
                    // command16Available and command17Available.
                    boolean flag1 = pendingRequestRegistry.isEnabled(request, 16);
                    boolean flag2 = pendingRequestRegistry.isEnabled(request, 17);

                    TrackChangeInfo info = new TrackChangeInfo();
                    info.state = sessionState;
                    info.command16Available = flag1;
                    info.command17Available = flag2;
                    info.request = request;
                    self.notifyRequest(request, info);
                }

                try {
                    self.legacyStub.controller.sendStateUpdate(0, sessionState, true, true, 0);
                } catch (RemoteException remoteException) {
                    Logger2.error("MediaSessionImpl", "Exception in using media1 API", remoteException);
                }
            }

            // Reached whenever the owner was open, whether or not state was pushed.
            self.scheduleUpdate();
        } else {
            ((HandlerOwner) this.target).getClass();
        }

    }

}
