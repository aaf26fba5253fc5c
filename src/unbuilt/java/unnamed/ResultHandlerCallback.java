/*
 * Unboxes an Integer result and calls onResultAccepted only for 0 or 1. Any other value is
 * ignored.
 */
package unnamed;

import org.chromium.base.Callback;

public final class ResultHandlerCallback implements Callback {
    public ResultTarget resultHandler;

    @Override
    public final void onResult(Object object) {
        Integer result = (Integer)object;
        ResultTarget handler = this.resultHandler;
        if (result == 0 || result == 1) {
            handler.onResultAccepted();
        }
    }

}
