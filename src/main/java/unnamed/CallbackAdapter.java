/*
 * Forwards each result to the delegate after casting it to LoadUrlParams; delegate has to be set
 * before any call arrives.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.content.browser.LoadUrlParams;

public final class CallbackAdapter implements Callback
{
    public Callback delegate;
    
    public final void onResult(final Object o) {
        this.delegate.onResult((LoadUrlParams)o);
    }
}
