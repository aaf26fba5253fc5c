package unnamed;

/**
 * Watches install status updates; on a final status of the tracked session it records the
 * "LanguageSettings.SplitInstallFinalStatus" histogram, reports the result and resets the state.
 */
public final class SplitInstallObserver implements SharedFlowSubscriber {
    public SplitInstallState state;

    @Override
    public final void accept(Object update) {
        SplitInstallState state = this.state;
        InstallStatusUpdate event = (InstallStatusUpdate) update;
        if (event.sessionId != state.sessionId) {
            return;
        }
        int s = event.status;
        if (s == 5 || s == 6 || s == 7 || s == 3) {
            HistogramRecorder.recordEnumerated(
                    s != 3
                            ? (s != 5 ? (s != 6 ? (s != 7 ? 5 : 2) : 4) : (state.useCellular ? 1 : 0))
                            : 3,
                    6, "LanguageSettings.SplitInstallFinalStatus");
            boolean splitModuleLoaded = s == 5;
            state.callback.onInstallFinished(splitModuleLoaded);
            state.installManager.unregisterListener(state.listener);
            state.callback = null;
            state.sessionId = 0;
            state.useCellular = false;
        }
    }
}
