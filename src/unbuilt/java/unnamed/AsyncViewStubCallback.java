/*
 * Passes the view delivered by an asynchronous callback on to the AsyncViewStub it holds.
 */
package unnamed;

import android.view.View;

import org.chromium.base.Callback;
import org.chromium.ui.AsyncViewStub;

public final class AsyncViewStubCallback implements Callback
{
    public AsyncViewStub stub;
    
    @Override
    public final void onResult(final Object o) {
        final AsyncViewStub stub = this.stub;
        // Throws ClassCastException if the result is not a View; stub must be assigned before the
        // callback fires.
        final View view = (View)o;
        stub.a(view);
    }
}
