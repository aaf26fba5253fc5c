package unnamed;

import android.content.Context;

import com.google.android.gms.common.api.Status;

/**
 * Stands in for the play services auth service's calls (0 get accounts, 1 clear token, 2 has
 * capabilities, 3 get token): no service answers here, so each completes with SERVICE_MISSING
 * through the client's own status handling.
 */
public final class ApiCallback {
    public final byte tag;
    public GoogleAuthClient owner;
    public Object payload;

    public ApiCallback(byte tag) {
        this.tag = tag;
    }

    public final void run(Context context, TaskCompletionBridge bridge) {
        Status status = new Status(1, null, null);
        if (this.tag == 1) {
            GoogleAuthClient.completeWithStatus(status, null, bridge);
        } else {
            GoogleAuthClient.completeWithDetails(status, null, null, bridge);
        }
    }
}
