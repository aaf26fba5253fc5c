/*
 * Passes each TabIdentity result to a TabResultCallback delegate, then reports code 2 with the tab
 * id when a reporter is set.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultForwardingCallback implements Callback {
    public Callback delegate;
    public ResultReporter reporter;

    @Override
    public final void onResult(Object result) {
        TabResultCallback callback = (TabResultCallback) this.delegate;
        ResultReporter resultReporter = this.reporter;
        TabIdentity tabIdentity = (TabIdentity) result;
        callback.onResult(tabIdentity);
        // The delegate always runs first, and the reporter is optional.
        if (resultReporter != null) {
            resultReporter.report(2, tabIdentity.tabId);
        }
    }
}
