/*
 * Receives binder callbacks for a FIDO2 API call and completes a TaskCompletionBridge with the
 * outcome. The kind byte is fixed at construction. A non-zero kind handles the byte-array callback
 * interface and zero handles the boolean one. setCallback must run before any transaction arrives,
 * because onTransact dereferences callback without a check.
 */
package unnamed;

import android.os.Binder;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;

public final class Fido2CallbackStub extends Binder implements Fido2Callback {
    public TaskCompletionBridge callback;
    public final byte kind;

    public Fido2CallbackStub(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void setCallback(TaskCompletionBridge taskCompletionBridge) {
        if (this.kind != 0) {
            this.callback = taskCompletionBridge;
        } else {
            this.callback = taskCompletionBridge;
        }
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) {
        if (this.kind != 0) {
            ApiCallLog.log("Fido2ApiCall", "ByteArrayResult.onTransact");
            // enforceInterface throws if the caller's interface token differs, so a mismatched
            // transaction never reaches the callback.
            data.enforceInterface("com.google.android.gms.fido.fido2.api.IByteArrayCallback");
            if (code != 1) {
                if (code != 2) {
                    // Codes other than 1 and 2 return false, so the caller treats the transaction
                    // as unhandled.
                    return false;
                }
                // In the byte-array variant the Status is preceded by a presence int; a zero there
                // yields a null Status.
                Status status = data.readInt() != 0 ? Status.CREATOR.createFromParcel(data) : null;
                this.callback.setException(new ApiException(status));
            } else {
                this.callback.setResult(data.createByteArray());
            }
            reply.writeNoException();
            return true;
        }
        ApiCallLog.log("Fido2ApiCall", "BooleanResult.onTransact");
        data.enforceInterface("com.google.android.gms.fido.fido2.api.IBooleanCallback");
        if (code != 1) {
            if (code != 2) {
                return false;
            }
            // Unlike the byte-array branch, the boolean error reads the Status with no presence
            // flag before it.
            Status status = Status.CREATOR.createFromParcel(data);
            this.callback.setException(new ApiException(status));
        } else {
            boolean result = data.readInt() != 0;
            this.callback.setResult(result);
        }
        reply.writeNoException();
        return true;
    }
}
