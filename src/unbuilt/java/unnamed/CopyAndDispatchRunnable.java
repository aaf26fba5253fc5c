/*
 * Carries a registry, an install state and new flag and position values in public fields. When
 * run, it builds a copy of the state with flag and position replaced and passes it to the
 * registry's notifyListeners.
 */
package unnamed;

public final class CopyAndDispatchRunnable implements Runnable {
    public int position;
    public byte flag;
    public SplitInstallRegistry listener;
    public InstallState info;

    @Override
    public final void run() {
        SplitInstallRegistry splitInstallRegistry = listener;
        InstallState state = info;
        byte newFlag = flag;
        int newPosition = position;

        // Fields are read only when run executes, so values set before then are the ones
        // dispatched.
        splitInstallRegistry.notifyListeners(
                new InstallState(
                        state.sessionId,
                        newFlag,
                        newPosition,
                        state.bytesDownloaded,
                        state.totalBytesToDownload,
                        state.moduleNames,
                        state.languages,
                        state.resolutionIntent,
                        state.splitFileIntents)
        );
    }
}
