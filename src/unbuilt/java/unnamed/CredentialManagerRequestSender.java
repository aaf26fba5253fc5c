/*
 * Sends one credential-manager request through a binder proxy. accept receives the client and a
 * TaskCompletionBridge and wraps the completion in a PendingIntentCallbackStub. It then writes
 * into a parcel, in this order: that callback, CredentialManagerInvocationParams built from the
 * stored account and caller, and default ApiMetadata. Finally it transacts with code 1, and the
 * write order has to match what the receiving side reads.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.credential.manager.invocationparams.CallerInfo;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerAccount;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerInvocationParams;

public final class CredentialManagerRequestSender implements PairCallback {
    public CredentialManagerAccount account;
    public CallerInfo caller;

    public CredentialManagerRequestSender() {
    }

    @Override
    public final void accept(Object arg0, Object arg1) {
        CredentialManagerAccount accountObj = this.account;
        CallerInfo callerObj = this.caller;

        // The second argument is the completion that the callback stub reports to; the first is
        // the client.
        TaskCompletionBridge completion = (TaskCompletionBridge)arg1;

        PendingIntentCallbackStub callbackStub = new PendingIntentCallbackStub(completion);

        CredentialManagerInvocationParams params =
                new CredentialManagerInvocationParams(accountObj, callerObj);

        CredentialManagerClient2 client = (CredentialManagerClient2)arg0;
        CredentialManagerService service = (CredentialManagerService)client.m();

        ApiMetadata requestExtras = ApiMetadataFactory.createDefaultMetadata();

        // The service returned by m() must be a CredentialManagerServiceProxy, because the parcel
        // and the transact call come from that proxy.
        BinderProxyBase proxy = (CredentialManagerServiceProxy)service;
        Parcel p = proxy.obtainParcel();

        ParcelWriter2.writeBinder(p, callbackStub);

        ParcelWriter2.writeParcelable(p, params);
        ParcelWriter2.writeParcelable(p, requestExtras);

        proxy.transact(1, p);
    }
}
