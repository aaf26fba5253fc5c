/*
 * Forwards each result to a delegate Callback after casting it to Integer.
 */
package unnamed;

import org.chromium.base.Callback;

public final class DelegatingCallback implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object result) {
        // A non-Integer result throws ClassCastException, and delegate must be assigned before any
        // result arrives.
        this.delegate.onResult((Integer) result);
    }
}
