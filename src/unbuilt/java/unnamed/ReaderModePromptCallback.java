/*
 * Receives a Boolean result and updates the Reader Mode tab's CPA state. The CPA counts as shown
 * only for a user action with a true result, and the shown handler runs once per tab. Otherwise
 * the tab tries maybeShowPrompt.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ReaderModePromptCallback implements Callback {
        public ReaderModeTab readerModeController;
        public boolean fromUserAction;

        @Override
        public final void onResult(Object result) {
            ReaderModeTab readerModeController = this.readerModeController;
            boolean fromUserAction = this.fromUserAction;
            Boolean did = (Boolean)result;

            // && skips the unboxing when fromUserAction is false, so a null result only throws for
            // user actions.
            readerModeController.cpaShown = fromUserAction
                    && did.booleanValue();
            if (fromUserAction) {
                HistogramRecorder.recordBooleanHistogram("Android.ReaderModeCpa.Shown", did);
            }
            if (readerModeController.cpaShown) {
                if (!readerModeController.cpaShownHandled) {
                    ReaderModeTab.onCpaShown(readerModeController.host);
                    readerModeController.cpaShownHandled = true;
                }
            } else {
                boolean isDialog = readerModeController.maybeShowPrompt(false);
                // Clears a pending prompt request, and logs the suppression when maybeShowPrompt
                // showed no dialog.
                if (readerModeController.promptRequested) {
                    readerModeController.promptRequested = false;
                    if (!isDialog) {
                        EventLogger.logEvent("CustomTabs.ReaderMode.PromptSuppressed");
                    }
                }
            }
        }
}
