/*
 * Adapts a Callback for ReauthOptInComponent: each result is cast to Integer and passed to
 * owner.handleResult.
 */
package unnamed;

import org.chromium.base.Callback;

public final class IntegerResultCallback5 implements Callback {
    public ReauthOptInComponent owner;

    @Override
    public final void onResult(Object result) {
        Integer flag = (Integer) result;
        owner.handleResult(flag);
    }
}
