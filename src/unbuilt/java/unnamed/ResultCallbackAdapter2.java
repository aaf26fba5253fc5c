/*
 * Forwards results and failures to mCallback and shapes successful results by mType. Types 0 and 4
 * pass the value through cast to Void, and any other type wraps it as an Optional of Boolean.
 * Every failure, whatever the type, is passed on as the exception.
 */
package unnamed;

import java.util.Optional;

import org.chromium.base.Callback;

public final class ResultCallbackAdapter2 implements ProtoResultHandler, ExceptionCallback2 {
    public Callback mCallback;
    public final byte mType;

    public ResultCallbackAdapter2(byte b) {
        this.mType = b;
    }

    @Override
    public void handleResult(Object obj) {
        if (this.mType != 0) {
            if (this.mType != 4) {
                // Optional.of throws NullPointerException for a null result.
                Optional optional = Optional.of((Boolean) obj);
                this.mCallback.onResult(optional);
                return;
            }
        }
        this.mCallback.onResult((Void) obj);
    }

    @Override
    public void onFailure(Exception exc) {
        if (this.mType == 1 || this.mType == 2) {
            this.mCallback.onResult(exc);
        } else if (this.mType != 3) {
            this.mCallback.onResult(exc);
        } else {
            this.mCallback.onResult(exc);
        }
    }
}
