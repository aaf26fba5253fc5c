/*
 * Forwards each callback result to the delegate after casting it to LoadUrlParams, so a result of
 * any other type throws ClassCastException.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.content.browser.LoadUrlParams;

public final class LoadUrlParamsCallbackAdapter implements Callback {
    public Callback delegate;

    @Override
    public final void onResult(Object result) {
        this.delegate.onResult((LoadUrlParams) result);
    }
}
