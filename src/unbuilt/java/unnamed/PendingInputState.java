/*
 * Holds at most one PendingRequest and a source that may be kept across updates. updateRequest
 * either switches off the current request or replaces it with a fresh active one stamped with
 * elapsedRealtime. In both cases it may then flag that request for cancellation.
 */
package unnamed;

import android.os.SystemClock;

public final class PendingInputState {
    public IntentRequestState source;
    public boolean sourceHeld;
    public PendingRequest pendingRequest;
    public int requestType;

    public final boolean hasPendingRequest() {
        return this.pendingRequest != null;
    }

    public final void updateRequest(int flags, boolean forceDeactivate, boolean dismissed, int requestType,
            boolean ready, boolean enabled) {
        // Deactivation is requested by forceDeactivate, or when enabled is true and dismissed is
        // false.
        boolean deactivate = forceDeactivate || (enabled && !dismissed);
        PendingRequest pendingRequest = this.pendingRequest;
        // Only an existing request is switched off. With no request present, even a deactivation
        // call creates a new active one.
        if (pendingRequest != null && deactivate) {
            pendingRequest.active = false;
        } else {
            int action = flags & 255;
            // The source survives only if bit 0x8000000 is set and a source is held. visible is
            // true when the low byte of flags equals 8.
            boolean pinned = (flags & 0x8000000) != 0 && (this.source != null || this.sourceHeld);
            boolean visible = action == 8;
            if (!pinned) {
                this.source = null;
                this.sourceHeld = false;
            }
            ToggleFlags toggleFlags = new ToggleFlags();
            toggleFlags.isEnabled = enabled;
            toggleFlags.isDismissed = dismissed;
            toggleFlags.isVisible = visible;
            toggleFlags.isPinned = pinned;
            pendingRequest = new PendingRequest();
            pendingRequest.active = true;
            pendingRequest.startedAt = SystemClock.elapsedRealtime();
            pendingRequest.waiting = !ready;
            pendingRequest.info = toggleFlags;
            this.pendingRequest = pendingRequest;
            this.requestType = requestType;
        }
        // Bit 16777216 sets cancelRequested on whichever request is current, the old deactivated
        // one or the new one.
        if ((flags & 16777216) != 0) {
            pendingRequest.cancelRequested = true;
        }
    }
}
