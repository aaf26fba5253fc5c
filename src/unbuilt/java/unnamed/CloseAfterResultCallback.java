/*
 * Callback adapter that forwards a success or error to a delegate and then closes an attached
 * resource.
 */
package unnamed;

import com.google.android.apps.aicore.aidl.AiCoreException;

public final class CloseAfterResultCallback implements AiCoreCallback {
    public AiCoreDelegate delegate;
    public AutoCloseable resource;

    @Override
    public final void onSuccess(Object result) {
        // The field is read before delegating, so the resource that gets closed is the one
        // attached when the callback fired, even if the delegate reassigns the field.
        AutoCloseable resource = this.resource;
        try {
            delegate.onSuccess(result);
        } finally {
            // Runs after either outcome, even when the delegate throws.
            AutoCloseables.close(resource);
        }
    }

    @Override
    public final void onError(int error, AiCoreException exception) {
        AutoCloseable resource = this.resource;
        try {
            delegate.onError(error, exception);
        } finally {
            AutoCloseables.close(resource);
        }
    }
}
