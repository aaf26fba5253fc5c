/*
 * Receives binder callbacks for the identity credentials service and passes some of them to a
 * TaskCompletionBridge. dispatchTransaction reads each transaction's arguments in order: a Status,
 * then a response or handle object, and in all but one case ApiMetadata. It then calls
 * checkDataConsumed on the parcel. Only three codes deliver a result: 1 for a get-credential
 * handle, 7 for a create-credential handle and 10 for a signal-credential-state response. Each of
 * the three requires its own callbackType. Every other code from 2 to 19 reads its data and then
 * calls Failures.throwUnsupported, and codes outside 1 to 19 return false.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.identitycredentials.BatchPasskeyEligibilityResponse;
import com.google.android.gms.identitycredentials.ClearCreationOptionsResponse;
import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;
import com.google.android.gms.identitycredentials.ClearExportResponse;
import com.google.android.gms.identitycredentials.ClearRegistryResponse;
import com.google.android.gms.identitycredentials.CreateCredentialHandle;
import com.google.android.gms.identitycredentials.CreateCredentialResponse;
import com.google.android.gms.identitycredentials.CredentialInformationResponse;
import com.google.android.gms.identitycredentials.CredentialTransferCapabilities;
import com.google.android.gms.identitycredentials.ExportCredentialsToDeviceSetupResponse;
import com.google.android.gms.identitycredentials.ImportCredentialsForDeviceSetupResponse;
import com.google.android.gms.identitycredentials.PendingBatchPasskeyHandle;
import com.google.android.gms.identitycredentials.PendingGetAgeRangeHandle;
import com.google.android.gms.identitycredentials.PendingGetCredentialHandle;
import com.google.android.gms.identitycredentials.PendingImportCredentialsHandle;
import com.google.android.gms.identitycredentials.RegisterCreationOptionsResponse;
import com.google.android.gms.identitycredentials.RegisterExportResponse;
import com.google.android.gms.identitycredentials.RegistrationResponse;
import com.google.android.gms.identitycredentials.SignalCredentialStateResponse;

public final class IdentityCredentialsCallbackStub extends BaseContainer implements IInterface {
    /**
     * Picks the one result kind this stub accepts: 0 for create handles, 1 for get handles, 2 for
     * signal-state responses. Any other pairing throws UnsupportedOperationException.
     */
    public final byte callbackType;
    /**
     * Receives the status and the result object through CredentialCallbacks.setResult.
     */
    public final TaskCompletionBridge callback;

    public IdentityCredentialsCallbackStub(TaskCompletionBridge taskCompletionBridge, byte b) {
        // The interface descriptor handed to BaseContainer for this stub.
        super("com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
        this.callbackType = b;
        this.callback = taskCompletionBridge;
    }

    @Override // unnamed.BaseContainer
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                // Code 1 reads a Status, a pending get-credential handle and ApiMetadata, in that
                // order.
                Status status = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) ParcelWriter2.readTypedObject(parcel, PendingGetCredentialHandle.CREATOR);
                ApiMetadata apiMetadata = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                // Runs before the callbackType test, on this path and on every other one.
                BaseContainer.checkDataConsumed(parcel);
                byte b = this.callbackType;
                // Only a stub built with type 1 takes this result; a type 0 or type 2 stub throws
                // here after all reads are done.
                if (b != 1) {
                    throw new UnsupportedOperationException();
                }
                // Hands status and handle to the bridge; true marks the transaction as handled.
                CredentialCallbacks.setResult(status, pendingGetCredentialHandle, this.callback);
                return true;
            case 2:
                // Code 2 carries a RegistrationResponse; it is read in full, then the unsupported
                // path is taken.
                Status status2 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                RegistrationResponse registrationResponse = (RegistrationResponse) ParcelWriter2.readTypedObject(parcel, RegistrationResponse.CREATOR);
                ApiMetadata apiMetadata2 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 3:
                // Code 3 carries a ClearRegistryResponse, read before the unsupported call.
                Status status3 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                ClearRegistryResponse clearRegistryResponse = (ClearRegistryResponse) ParcelWriter2.readTypedObject(parcel, ClearRegistryResponse.CREATOR);
                ApiMetadata apiMetadata3 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 4:
                // Code 4 carries a pending import-credentials handle, which this stub does not
                // deliver.
                Status status4 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                PendingImportCredentialsHandle pendingImportCredentialsHandle = (PendingImportCredentialsHandle) ParcelWriter2.readTypedObject(parcel, PendingImportCredentialsHandle.CREATOR);
                ApiMetadata apiMetadata4 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 5:
                // Code 5 carries a RegisterExportResponse and goes the unsupported way.
                Status status5 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                RegisterExportResponse registerExportResponse = (RegisterExportResponse) ParcelWriter2.readTypedObject(parcel, RegisterExportResponse.CREATOR);
                ApiMetadata apiMetadata5 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 6:
                // Code 6 carries a CreateCredentialResponse; only the create handle of code 7
                // reaches the bridge.
                Status status6 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) ParcelWriter2.readTypedObject(parcel, CreateCredentialResponse.CREATOR);
                ApiMetadata apiMetadata6 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 7:
                // Code 7 reads a Status, a create-credential handle and ApiMetadata.
                Status status7 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                CreateCredentialHandle createCredentialHandle = (CreateCredentialHandle) ParcelWriter2.readTypedObject(parcel, CreateCredentialHandle.CREATOR);
                ApiMetadata apiMetadata7 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                byte b2 = this.callbackType;
                // Only a stub built with type 0 takes this result; for example, a type 1 stub
                // throws UnsupportedOperationException here.
                if (b2 != 0) {
                    throw new UnsupportedOperationException();
                }
                // Delivers status and create handle to the bridge and reports the transaction
                // handled.
                CredentialCallbacks.setResult(status7, createCredentialHandle, this.callback);
                return true;
            case 8:
                Status status8 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 8 carries a RegisterCreationOptionsResponse, read and then rejected as
                // unsupported.
                RegisterCreationOptionsResponse registerCreationOptionsResponse = (RegisterCreationOptionsResponse) ParcelWriter2.readTypedObject(parcel, RegisterCreationOptionsResponse.CREATOR);
                ApiMetadata apiMetadata8 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 9:
                Status status9 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 9 carries a ClearCredentialStateResponse; it takes the unsupported path,
                // unlike code 10.
                ClearCredentialStateResponse clearCredentialStateResponse = (ClearCredentialStateResponse) ParcelWriter2.readTypedObject(parcel, ClearCredentialStateResponse.CREATOR);
                ApiMetadata apiMetadata9 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 10:
                Status status10 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 10 reads a Status, a SignalCredentialStateResponse and ApiMetadata.
                SignalCredentialStateResponse signalCredentialStateResponse = (SignalCredentialStateResponse) ParcelWriter2.readTypedObject(parcel, SignalCredentialStateResponse.CREATOR);
                ApiMetadata apiMetadata10 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                byte b3 = this.callbackType;
                // Only a stub built with type 2 takes this result; types 0 and 1 throw here.
                if (b3 != 2) {
                    throw new UnsupportedOperationException();
                }
                // Delivers status and response to the bridge and returns true.
                CredentialCallbacks.setResult(status10, signalCredentialStateResponse, this.callback);
                return true;
            case 11:
                Status status11 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 11 carries a ClearExportResponse and goes the unsupported way.
                ClearExportResponse clearExportResponse = (ClearExportResponse) ParcelWriter2.readTypedObject(parcel, ClearExportResponse.CREATOR);
                ApiMetadata apiMetadata11 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 12:
                Status status12 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 12 carries an import-for-device-setup response, read before the unsupported
                // call.
                ImportCredentialsForDeviceSetupResponse importCredentialsForDeviceSetupResponse = (ImportCredentialsForDeviceSetupResponse) ParcelWriter2.readTypedObject(parcel, ImportCredentialsForDeviceSetupResponse.CREATOR);
                ApiMetadata apiMetadata12 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 13:
                Status status13 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 13 carries an export-to-device-setup response, read before the unsupported
                // call.
                ExportCredentialsToDeviceSetupResponse exportCredentialsToDeviceSetupResponse = (ExportCredentialsToDeviceSetupResponse) ParcelWriter2.readTypedObject(parcel, ExportCredentialsToDeviceSetupResponse.CREATOR);
                ApiMetadata apiMetadata13 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 14:
                Status status14 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 14 carries CredentialTransferCapabilities, read and then rejected as
                // unsupported.
                CredentialTransferCapabilities credentialTransferCapabilities = (CredentialTransferCapabilities) ParcelWriter2.readTypedObject(parcel, CredentialTransferCapabilities.CREATOR);
                ApiMetadata apiMetadata14 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 15:
                Status status15 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 15 carries a ClearCreationOptionsResponse and goes the unsupported way.
                ClearCreationOptionsResponse clearCreationOptionsResponse = (ClearCreationOptionsResponse) ParcelWriter2.readTypedObject(parcel, ClearCreationOptionsResponse.CREATOR);
                ApiMetadata apiMetadata15 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 16:
                Status status16 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 16 differs from the others: it reads only a Status and a
                // CredentialInformationResponse, with no ApiMetadata.
                CredentialInformationResponse credentialInformationResponse = (CredentialInformationResponse) ParcelWriter2.readTypedObject(parcel, CredentialInformationResponse.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 17:
                Status status17 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 17 carries a pending age-range handle, read before the unsupported call.
                PendingGetAgeRangeHandle pendingGetAgeRangeHandle = (PendingGetAgeRangeHandle) ParcelWriter2.readTypedObject(parcel, PendingGetAgeRangeHandle.CREATOR);
                ApiMetadata apiMetadata16 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 18:
                Status status18 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 18 carries a pending batch-passkey handle and goes the unsupported way.
                PendingBatchPasskeyHandle pendingBatchPasskeyHandle = (PendingBatchPasskeyHandle) ParcelWriter2.readTypedObject(parcel, PendingBatchPasskeyHandle.CREATOR);
                ApiMetadata apiMetadata17 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
            case 19:
                Status status19 = (Status) ParcelWriter2.readTypedObject(parcel, Status.CREATOR);
                // Code 19 carries a batch passkey eligibility response, read and then rejected as
                // unsupported.
                BatchPasskeyEligibilityResponse batchPasskeyEligibilityResponse = (BatchPasskeyEligibilityResponse) ParcelWriter2.readTypedObject(parcel, BatchPasskeyEligibilityResponse.CREATOR);
                ApiMetadata apiMetadata18 = (ApiMetadata) ParcelWriter2.readTypedObject(parcel, ApiMetadata.CREATOR);
                BaseContainer.checkDataConsumed(parcel);
                Failures.throwUnsupported();
                break;
        }
        // Codes outside 1 to 19 match no case and end here.
        return false;
    }
}
