/*
 * Wraps a TaskOwner's lifecycle so that attach and destroy each log an event through
 * SigninEventsLogger before ForwardingLifecycle handles them.
 */
package unnamed;

public final class ModeTrackingTask extends ForwardingLifecycle {

    public final byte mode;

    public ModeTrackingTask(TaskOwner owner, byte b) {
        super(owner);
        mode = b;
    }

    @Override
    public final void onAttach() {
        // Both mode branches log code 2 and then attach, so mode does not change the outcome here.
        if (mode != 0) {
            SigninEventsLogger.logEvent(2);
            super.onAttach();
        } else {
            SigninEventsLogger.logEvent(2);
            super.onAttach();
        }
    }

    @Override
    public final void onDestroy() {
        if (mode != 0) {
            // Destroy logs code 6 before the base class runs, again the same for every mode.
            SigninEventsLogger.logEvent(6);
            super.onDestroy();
        } else {
            SigninEventsLogger.logEvent(6);
            super.onDestroy();
        }
    }
}
