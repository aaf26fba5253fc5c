/*
 * Takes an integer result, marks the owning ConfirmationState declined unless the result is 0,
 * passes the result on to the delegate, then reports it if a reporter is set.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ConfirmResultCallback implements Callback {
    public Callback delegate;
    public ConfirmationState owner;
    public byte mode;
    public ResultReporter listener;

    @Override
    public final void onResult(Object obj) {
        ConfirmationState state = owner;
        Callback callback = delegate;
        ResultReporter reporter = listener;
        byte currentMode = mode;
        Integer result = (Integer) obj;
        boolean confirmed = result == 0;
        state.declined = !confirmed;
        callback.onResult(result);
        if (reporter != null) {
            // Reports 0 on confirmation and the stored mode otherwise; for example, result 2 with
            // mode 5 reports (5, 2).
            reporter.report(confirmed ? 0 : currentMode, result);
        }
    }
}
