/*
 * Runs one action for an omnibox match through the processor's controller, chosen by kind. Kind 0
 * reports a click, and kind 1 reports focus when the controller allows it. Kind 2 logs and removes
 * the match, and any other kind logs and refines it.
 */
package unnamed;

import org.chromium.components.omnibox.AutocompleteMatch;

public final class SuggestionActionTask implements Runnable {
    public BaseSuggestionProcessor handler;
    public AutocompleteMatch match;
    public final byte kind;

    public SuggestionActionTask(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        byte k = kind;
        BaseSuggestionProcessor h = handler;
        AutocompleteMatch m = match;
        if (k != 0) {
            if (k != 1) {
                OmniboxController ctrl = h.controller;
                if (k != 2) {
                    // m.c picks the logged event name: true logs the Search variant and false the
                    // Url variant.
                    if (m.c) {
                        EventLogger.logEvent("MobileOmniboxRefineSuggestion.Search");
                    } else {
                        EventLogger.logEvent("MobileOmniboxRefineSuggestion.Url");
                    }
                    ctrl.refineSuggestion(m);
                } else {
                    EventLogger.logEvent("MobileOmniboxRemoveSuggestion.Button");
                    ctrl.removeSuggestion(m);
                }
            } else {
                OmniboxController ctrl = h.controller;
                // Focus is reported only while the controller is active, not locked, and not
                // ignoring this match.
                if (ctrl.isActive() && !ctrl.locked && !ctrl.isIgnored(m)) {
                    AutocompleteInputState state = ctrl.inputState;
                    // When the input state's current suggestion has e set, the state is cleared
                    // with updateState(null) before focus is reported.
                    if (state != null
                        && state.getSuggestion() != null
                        && ctrl.inputState.getSuggestion().e) {
                        ctrl.updateState(null);
                    }
                    ctrl.onSuggestionFocused(m.j, m);
                }
            }
        } else {
            h.controller.onSuggestionClicked(m.f, m);
        }
    }
}
