/*
 * Routes a callback result to one of two waiting requests, chosen by the mode byte. Mode 0 treats
 * the result as a DataSharingNetworkResult for a PendingRpc; any other mode treats it as a Bitmap
 * for an AvatarRequest. The pending field must hold the matching request type before onResult
 * runs, or the cast fails.
 */
package unnamed;

import android.graphics.Bitmap;
import android.util.Log;

import com.google.android.libraries.chrome.datasharing.rpc.NetworkException;

import org.chromium.base.Callback;
import org.chromium.components.data_sharing.DataSharingNetworkResult;

public final class DataSharingResultCallback implements Callback {
    public final byte mode;
    public Object pending;

    public DataSharingResultCallback(byte b) {
        this.mode = b;
    }

    public final void handleNetworkResult(DataSharingNetworkResult dataSharingNetworkResult) {
        PendingRpc pendingRpc = (PendingRpc) this.pending;
        // Success needs b equal to 1; any other b fails with a NetworkException built from c.
        // A null result fails with NetworkException code 2, as a null bitmap does below.
        if (dataSharingNetworkResult == null || dataSharingNetworkResult.b != 1) {
            // For example, a result with b of 0 and c of 7 fails with NetworkException(7).
            int i = dataSharingNetworkResult == null ? 2 : dataSharingNetworkResult.c;
            NetworkException networkException = new NetworkException(i);
            Log.e("ChromeRpcUtils", "network error ", networkException);
            pendingRpc.callback.onFailure(networkException);
            return;
        }
        byte[] bArr = dataSharingNetworkResult.a;
        // On success, the bytes in a go through ByteData.copyOf from offset 0 to their full
        // length.
        pendingRpc.callback.onSuccess(ByteData.copyOf(0, bArr, bArr.length));
    }

    @Override // org.chromium.base.Callback
    public final void onResult(Object obj) {
        // Mode is fixed at construction, so a given instance always takes the same branch.
        if (this.mode == 0) {
            handleNetworkResult((DataSharingNetworkResult) obj);
            return;
        }
        Bitmap bitmap = (Bitmap) obj;
        AvatarLoadCallback2 avatarLoadCallback2 = ((AvatarRequest) this.pending).callback;
        if (bitmap != null) {
            avatarLoadCallback2.onAvatarLoaded(bitmap);
        } else {
            avatarLoadCallback2.onError(new NetworkException(2));
        }
    }
}
