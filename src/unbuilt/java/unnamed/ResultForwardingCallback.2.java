package unnamed;

import org.chromium.base.Callback;

/**
 * Ignores its own argument and forwards the owner's result, read at call time, to the wrapped
 * callback.
 */
public final class ResultForwardingCallback implements Callback {

    @Override
	public final void onResult(Object obj) {
        ResultSource headerView = owner;
        callback.onResult(headerView.result);
    }

    public ResultSource owner;
    public Callback callback;
}
