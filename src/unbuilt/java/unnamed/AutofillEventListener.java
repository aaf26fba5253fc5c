/*
 * Relays autofill UI events from the platform AutofillManager to a wrapper reached through a weak
 * reference. It records on the wrapper whether the input UI is showing. When the UI is shown, it
 * updates the session metrics of each observing provider and makes a native call for it.
 */
package unnamed;

import J.N;

import android.view.View;
import android.view.autofill.AutofillManager;

import java.lang.ref.WeakReference;

import org.chromium.components.autofill.AutofillProvider;

public final class AutofillEventListener extends AutofillManager.AutofillCallback {
    public WeakReference managerRef;

    @Override
    public final void onAutofillEvent(View view, int virtualId, int event) {
        // The wrapper may already have been collected; the event is then dropped without touching
        // any state.
        AutofillManagerWrapper manager = (AutofillManagerWrapper) managerRef.get();
        if (manager == null) {
            return;
        }
        // Event 1 is the platform's input-shown event; every other event code clears the flag.
        manager.inputUiShown = event == 1;
        if (event == 1) {
            for (Object item : ListSnapshots.copy(manager.observers)) {
                AutofillProvider provider = ((AutofillInputUiObserver) item).provider;
                if (provider.e != null) {
                    AutofillMetricsRecorder recorder = provider.g;
                    long elapsedMillis = System.currentTimeMillis() - provider.i;
                    AutofillSessionMetrics session = recorder.session;
                    if (session != null) {
                        session.record(2);
                        // Only the first shown event of a session stores its delay; later events
                        // still record 2 but keep the first delay.
                        if (recorder.session.firstEventDelayMillis == null) {
                            recorder.session.firstEventDelayMillis = Long.valueOf(elapsedMillis);
                        }
                    }
                    SuggestionState suggestion = recorder.suggestionState;
                    if (suggestion != null) {
                        suggestion.shown = true;
                    }
                    long nativeHandle = provider.f;
                    // A zero handle skips the native call, while the metrics above are still
                    // updated.
                    if (nativeHandle != 0) {
                        N.VJ(249, nativeHandle);
                    }
                }
            }
        }
    }
}
