/*
 * Records the outcome of a tab-open prompt through the coordinator's delegate. On screen 6 the
 * record index is 0, and on screen 4 it is 1. Result 0 counts as accepted, and result 3 counts as
 * dismissed only if the coordinator is not already marked dismissed. Every path also records the
 * raw outcome.
 */
package unnamed;

import org.chromium.base.Callback;

public final class TabOpenCallback implements Callback {
    public PaymentMethodsCoordinator state;

    @Override
    public void onResult(Object _result) {
        PaymentMethodsCoordinator state = this.state;
        int result = (Integer) _result;
        // The screen is read when the result arrives, so it selects index 0 or 1 for the accepted
        // or dismissed record.
        int currentScreen = state.model.get(ScreenProperties.SCREEN);

        if (currentScreen == 6) {
            if (result == 0) {
                state.delegate.recordAccepted(0);
            } else if (result == 3 && !state.dismissed) {
                state.delegate.recordDismissed(0, 3);
            }
            state.delegate.recordOutcome(result);
        } else if (currentScreen == 4) {
            if (result == 0) {
                state.delegate.recordAccepted(1);
            } else if (result == 3 && !state.dismissed) {
                state.delegate.recordDismissed(1, 3);
            }
            state.delegate.recordOutcome(result);
        } else {
            state.delegate.recordOutcome(result);
        }
    }
}
