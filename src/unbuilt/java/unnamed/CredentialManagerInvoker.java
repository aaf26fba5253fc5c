/*
 * Performs one of five credential-manager service calls, chosen by the mode byte fixed at
 * construction, each built from the stored account and caller info. accept receives the API client
 * and a TaskCompletionBridge. The client's m() yields the service proxy, and the bridge is wrapped
 * in a callback stub through which the service answers. Two modes write a parcel and transact
 * directly; three modes call reportIssue with different issue types. Every call creates fresh
 * default ApiMetadata.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.credential.manager.invocationparams.CallerInfo;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerAccount;
import com.google.android.gms.credential.manager.invocationparams.CredentialManagerInvocationParams;
import com.google.android.gms.credential.manager.invocationparams.IssueType;

public final class CredentialManagerInvoker implements PairCallback {
    public CredentialManagerAccount account;
    public CallerInfo callerInfo;
    /**
     * Mode table: 0 sends transaction code 1 with a pending-intent callback; 1, 2 and 3 report
     * issue types 0, 1 and 2 with an integer callback; any other value sends transaction code 2
     * with a result callback.
     */
    public final byte mode;

    public CredentialManagerInvoker(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void accept(Object obj, Object obj2) {
        byte b = this.mode;
        if (b == 0) {
            CredentialManagerAccount credentialManagerAccount = this.account;
            CallerInfo callerInfo = this.callerInfo;
            com.google.android.gms.common.internal.a client = (CredentialManagerClient) obj;
            TaskCompletionBridge taskCompletionBridge = (TaskCompletionBridge) obj2;
            CredentialManagerService service = (CredentialManagerService) client.m();
            PendingIntentCallbackStub callback = new PendingIntentCallbackStub(taskCompletionBridge);
            CredentialManagerInvocationParams params = new CredentialManagerInvocationParams(credentialManagerAccount, callerInfo);
            ApiMetadata metadata = ApiMetadataFactory.createDefaultMetadata();
            BaseBinderProxy proxy = (CredentialManagerServiceProxy) service;
            // The parcel is written in the order callback interface, invocation params, then
            // metadata. The receiving side reads a Parcel in sequence, so this order must match
            // what the service expects.
            Parcel parcel = proxy.obtainData();
            ParcelWriter.writeInterface(parcel, callback);
            ParcelWriter.writeParcelable(parcel, params);
            ParcelWriter.writeParcelable(parcel, metadata);
            // Transaction code 1 selects the remote method; the answer comes back through the
            // callback stub, not a return value.
            proxy.transact(1, parcel);
        } else if (b == 1) {
            CredentialManagerAccount credentialManagerAccount2 = this.account;
            CallerInfo callerInfo2 = this.callerInfo;
            com.google.android.gms.common.internal.a client2 = (CredentialManagerClient) obj;
            TaskCompletionBridge taskCompletionBridge2 = (TaskCompletionBridge) obj2;
            ((CredentialManagerServiceProxy) ((CredentialManagerService) client2.m())).reportIssue(new IntegerCallbackStub(taskCompletionBridge2), new IssueType(0), new CredentialManagerInvocationParams(credentialManagerAccount2, callerInfo2), ApiMetadataFactory.createDefaultMetadata());
        } else if (b != 2) {
            CredentialManagerAccount credentialManagerAccount3 = this.account;
            CallerInfo callerInfo3 = this.callerInfo;
            com.google.android.gms.common.internal.a client3 = (CredentialManagerClient) obj;
            TaskCompletionBridge taskCompletionBridge3 = (TaskCompletionBridge) obj2;
            if (b != 3) {
                CredentialManagerService service3 = (CredentialManagerService) client3.m();
                ResultCallbackStub callback3 = new ResultCallbackStub(taskCompletionBridge3);
                CredentialManagerInvocationParams params3 = new CredentialManagerInvocationParams(credentialManagerAccount3, callerInfo3);
                ApiMetadata metadata3 = ApiMetadataFactory.createDefaultMetadata();
                BaseBinderProxy proxy3 = (CredentialManagerServiceProxy) service3;
                Parcel parcel3 = proxy3.obtainData();
                ParcelWriter.writeInterface(parcel3, callback3);
                ParcelWriter.writeParcelable(parcel3, params3);
                ParcelWriter.writeParcelable(parcel3, metadata3);
                // Same parcel layout as mode 0, but with transaction code 2 and a result callback
                // stub.
                proxy3.transact(2, parcel3);
            } else {
                ((CredentialManagerServiceProxy) ((CredentialManagerService) client3.m())).reportIssue(new IntegerCallbackStub(taskCompletionBridge3), new IssueType(2), new CredentialManagerInvocationParams(credentialManagerAccount3, callerInfo3), ApiMetadataFactory.createDefaultMetadata());
            }
        } else {
            CredentialManagerAccount credentialManagerAccount4 = this.account;
            CallerInfo callerInfo4 = this.callerInfo;
            com.google.android.gms.common.internal.a client4 = (CredentialManagerClient) obj;
            TaskCompletionBridge taskCompletionBridge4 = (TaskCompletionBridge) obj2;
            ((CredentialManagerServiceProxy) ((CredentialManagerService) client4.m())).reportIssue(new IntegerCallbackStub(taskCompletionBridge4), new IssueType(1), new CredentialManagerInvocationParams(credentialManagerAccount4, callerInfo4), ApiMetadataFactory.createDefaultMetadata());
        }
    }
}
