/*
 * Handler callback that reads an int permissionStatus from the message bundle and turns it into a
 * result code. It reports that code with the target id of the held request, and it returns true
 * for every message.
 */
package unnamed;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

/**
 * Maps the permission status of a message to a result code for the callback.
 */
public final class PermissionStatusHandler implements Handler.Callback {
    public TrustedWebActivityPermissionCallback permissionListener;
    public RequestHolder requestHolder;

    @Override
    public final boolean handleMessage(Message msg) {
        TrustedWebActivityPermissionCallback permissionCallback = this.permissionListener;
        RequestHolder requestCallback = this.requestHolder;
        Bundle data = msg.getData();
        // A missing key reads as 1, which falls to the default case and yields code 2.
        int permission = data.getInt("permissionStatus", 1);
        int code;
        // Status 0 maps to 1, status 2 maps to 3, and any other value maps to 2.
        switch (permission) {
            case 0:
                code = 1;
                break;
            case 2:
                code = 3;
                break;
            default:
                code = 2;
                break;
        }
        // Throws ClassCastException if the request target is not a PermissionTarget.
        permissionCallback.onResult(((PermissionTarget) requestCallback.target).id, code);
        return true;
    }
}
