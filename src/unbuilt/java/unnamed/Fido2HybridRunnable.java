/*
 * Dispatches a hybrid get-assertion request for a session. It rejects a second selection while one
 * is in progress and updates the session state. It then builds a Fido2Client from the request's
 * info and context, fills a parcel and sends it, attaching success and failure callbacks owned by
 * the session.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;
import android.os.Parcel;

public final class
Fido2HybridRunnable
implements Runnable {
    /**
     * The fields are read once at the start of run, so later changes do not affect a dispatch
     * already running.
     */
    public boolean isHybridRetry;
    public String origin;
    public Fido2Session request;
    public Fido2Callback callback;
    public byte[] clientDataHash;
    @Override
    public final void run() {
        Fido2Session request = this.request;
        final Fido2Callback callback = this.callback;
        final String origin = this.origin;

        final byte[] clientDataHash = this.clientDataHash;
        final boolean isHybridRetry = this.isHybridRetry;
        Fido2Log.info("Fido2CredentialRequest", "dispatchHybridGetAssertionRequest");
        final int state = request.state;

        // State 4 is the value set below for a retry. While it holds, another run only logs a
        // warning and sends nothing.
        if (state == 4) {
            Fido2Log.warn(
                    "Fido2CredentialRequest",
                    "Received a second credential selection while the first still in progress."
            );
            return;
        }
        // A retry sets state 4, so overlapping runs are stopped by the check above; any other run
        // resets the state to 0.
        if (isHybridRetry) {
            request.state = 4;
        } else {
            request.state = 0;
        }

        final Fido2ApiCallHelper instance = Fido2ApiCallHelper.getInstance();
        final CredentialRequest credentialRequest = request.credentialRequest;
        final Uri parse = Uri.parse(origin);

        // Two callbacks that differ only in their byte both own the session; the first goes to the
        // success listener and the second to the failure listener.
        final ResultCallback successCallback = new ResultCallback((byte) 2);
        successCallback.owner = request;
        final ResultCallback failureCallback = new ResultCallback((byte) 3);
        failureCallback.owner = request;

        Fido2Log.info("Fido2ApiCallHelper", "invokeFido2HybridGetAssertion");

        final Fido2Manager instance2 = Fido2Manager.getInstance();

        final AuthenticatorInfo info = instance2.getInfo(credentialRequest.requestInfo);
        final Context context = credentialRequest.context;
        final Fido2Client fido2Client = new Fido2Client(context, info);

        final Parcel parcel = fido2Client.createParcel();
        final String descriptor = info.descriptor;
        final PendingIntentResultStub pendingIntentResultStub
                = new PendingIntentResultStub(descriptor);
        // Parcel order matters to the reader: the stub binder, then an int 1, then the serialized
        // callback, origin URI and client data hash with null in the fourth slot.
        parcel.writeStrongBinder(pendingIntentResultStub);

        parcel.writeInt(1);
        Fido2Serializer.write(callback, parse, clientDataHash, null, parcel);

        // send receives the filled parcel and the same stub, and the listeners are attached to the
        // returned task after the call.
        final SuccessTask task =
                fido2Client.send(5442, 5, parcel, pendingIntentResultStub);

        task.addOnSuccessListener(PlayServicesUtil.wrapCallRequest(successCallback));
        task.addOnFailureListener(PlayServicesUtil.wrapRequest(failureCallback));
    }
}
