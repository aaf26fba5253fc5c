/*
 * Holds a fade value. reset sets it to full and, while the owner's view is still available, sends
 * one export event per tracked entry for that view. Each event gets the client state of that
 * entry's session before it is forwarded.
 */
package unnamed;

import android.view.View;

import java.util.ArrayList;

/** Holds a fade value; on reset it re-reports the owner's tracked elements for its view. */
public final class ViewFadeState {
    public FadeOwner owner;
    public float fade;

    public final void reset() {
        // The fade is set before the checks below, so it is restored even when no events can be
        // sent.
        this.fade = 1.0f;
        FadeOwner fadeOwner = this.owner;
        View view = (View) fadeOwner.viewReference.get();
        ArrayList list = fadeOwner.trackedEntries;
        // Nothing is sent when the owner has no tracked list or its view reference returns null.
        if (list != null && view != null) {
            int size = list.size();
            for (int i = 0; i < size; i++) {
                OpticalDebug entry = (OpticalDebug) list.get(i);
                ElementTracker eventForwarder = entry.tracker;
                ClickTarget sessionState = entry.sessionManager;
                ExportContext sender = entry.logger.getSender();
                // The parameters always use 9 and leave the other optional arguments null, with
                // only the entry's prefs, network client and session filled.
                ExportParams params = ElementTracker.buildElementParams(view,
                        null, 9,
                        null,
                        null, entry.prefs,
                        entry.networkClient, sessionState, null);
                ExportEvent.Builder builder =
                        eventForwarder.elementConfig.create(sender, params, 2);
                // The session state chooses the client state put on the builder and goes with the
                // built event to forwardEvent.
                eventForwarder.forwardEvent(
                        builder.setState(eventForwarder.clientStates.getState(sessionState)).build(),
                        sessionState);
            }
        }
    }
}
