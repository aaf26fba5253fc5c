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

/**
 * Binder callback stub. Only codes 1, 7 and 10 deliver a result, and each of those requires one
 * callbackType (1, 0 and 2). All other codes read their payload and end in
 * Failures.throwUnsupported().
 */
public final class IdentityCredentialsCallbackStub extends BaseContainer implements IInterface {
    public final byte callbackType;
    public final TaskCompletionBridge callback;

    /**
     * b fixes which of the three result codes this instance accepts. It cannot change later
     * because the field is final. The descriptor string names the interface this stub serves.
     */
    public IdentityCredentialsCallbackStub(TaskCompletionBridge taskCompletionBridge, byte b) {
        super("com.google.android.gms.identitycredentials.internal.IIdentityCredentialCallbacks");
        this.callbackType = b;
        this.callback = taskCompletionBridge;
    }

    @Override // unnamed.BaseContainer
    public final boolean dispatchTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1:
                // ApiMetadata is read to keep the parcel position correct, but it is never passed
                // on.
                Status status = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                PendingGetCredentialHandle pendingGetCredentialHandle = (PendingGetCredentialHandle) NullableParcelReader.readNullable(parcel, PendingGetCredentialHandle.CREATOR);
                ApiMetadata apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                // Consumption is checked before callbackType is tested, so a stub of the wrong
                // type still reads the full parcel before it throws.
                ParcelUtils.checkNoUnreadData(parcel);
                byte b = this.callbackType;
                // A stub built for another type refuses this result with
                // UnsupportedOperationException rather than completing its task with the wrong
                // payload type.
                if (b != 1) {
                    throw new UnsupportedOperationException();
                }
                // Hands the status and the handle to the bridge that completes the caller's task.
                CredentialCallbacks.setResultOrFailure(status, pendingGetCredentialHandle, this.callback);
                return true;
            case 2:
                Status status2 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                RegistrationResponse registrationResponse = (RegistrationResponse) NullableParcelReader.readNullable(parcel, RegistrationResponse.CREATOR);
                ApiMetadata apiMetadata2 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                // This code has no handler. The payload is still read in full, then
                // Failures.throwUnsupported() is called. If that call returns, control breaks out of
                // the switch and the method returns false.
                Failures.throwUnsupported();
                break;
            case 3:
                Status status3 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                ClearRegistryResponse clearRegistryResponse = (ClearRegistryResponse) NullableParcelReader.readNullable(parcel, ClearRegistryResponse.CREATOR);
                ApiMetadata apiMetadata3 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 4:
                Status status4 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                PendingImportCredentialsHandle pendingImportCredentialsHandle = (PendingImportCredentialsHandle) NullableParcelReader.readNullable(parcel, PendingImportCredentialsHandle.CREATOR);
                ApiMetadata apiMetadata4 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 5:
                Status status5 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                RegisterExportResponse registerExportResponse = (RegisterExportResponse) NullableParcelReader.readNullable(parcel, RegisterExportResponse.CREATOR);
                ApiMetadata apiMetadata5 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 6:
                Status status6 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                CreateCredentialResponse createCredentialResponse = (CreateCredentialResponse) NullableParcelReader.readNullable(parcel, CreateCredentialResponse.CREATOR);
                ApiMetadata apiMetadata6 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 7:
                Status status7 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                CreateCredentialHandle createCredentialHandle = (CreateCredentialHandle) NullableParcelReader.readNullable(parcel, CreateCredentialHandle.CREATOR);
                ApiMetadata apiMetadata7 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                byte b2 = this.callbackType;
                // Only stubs built with type 0 accept a create-credential handle.
                if (b2 != 0) {
                    throw new UnsupportedOperationException();
                }
                CredentialCallbacks.setResultOrFailure(status7, createCredentialHandle, this.callback);
                return true;
            case 8:
                Status status8 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                RegisterCreationOptionsResponse registerCreationOptionsResponse = (RegisterCreationOptionsResponse) NullableParcelReader.readNullable(parcel, RegisterCreationOptionsResponse.CREATOR);
                ApiMetadata apiMetadata8 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 9:
                Status status9 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                ClearCredentialStateResponse clearCredentialStateResponse = (ClearCredentialStateResponse) NullableParcelReader.readNullable(parcel, ClearCredentialStateResponse.CREATOR);
                ApiMetadata apiMetadata9 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 10:
                Status status10 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                SignalCredentialStateResponse signalCredentialStateResponse = (SignalCredentialStateResponse) NullableParcelReader.readNullable(parcel, SignalCredentialStateResponse.CREATOR);
                ApiMetadata apiMetadata10 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                byte b3 = this.callbackType;
                // Only stubs built with type 2 accept a signal-credential-state response.
                if (b3 != 2) {
                    throw new UnsupportedOperationException();
                }
                CredentialCallbacks.setResultOrFailure(status10, signalCredentialStateResponse, this.callback);
                return true;
            case 11:
                Status status11 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                ClearExportResponse clearExportResponse = (ClearExportResponse) NullableParcelReader.readNullable(parcel, ClearExportResponse.CREATOR);
                ApiMetadata apiMetadata11 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 12:
                Status status12 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                ImportCredentialsForDeviceSetupResponse importCredentialsForDeviceSetupResponse = (ImportCredentialsForDeviceSetupResponse) NullableParcelReader.readNullable(parcel, ImportCredentialsForDeviceSetupResponse.CREATOR);
                ApiMetadata apiMetadata12 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 13:
                Status status13 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                ExportCredentialsToDeviceSetupResponse exportCredentialsToDeviceSetupResponse = (ExportCredentialsToDeviceSetupResponse) NullableParcelReader.readNullable(parcel, ExportCredentialsToDeviceSetupResponse.CREATOR);
                ApiMetadata apiMetadata13 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 14:
                Status status14 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                CredentialTransferCapabilities credentialTransferCapabilities = (CredentialTransferCapabilities) NullableParcelReader.readNullable(parcel, CredentialTransferCapabilities.CREATOR);
                ApiMetadata apiMetadata14 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 15:
                Status status15 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                ClearCreationOptionsResponse clearCreationOptionsResponse = (ClearCreationOptionsResponse) NullableParcelReader.readNullable(parcel, ClearCreationOptionsResponse.CREATOR);
                ApiMetadata apiMetadata15 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 16:
                Status status16 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                // Unlike every other code, code 16 has no ApiMetadata after its payload. Adding a
                // read here would run past the data.
                CredentialInformationResponse credentialInformationResponse = (CredentialInformationResponse) NullableParcelReader.readNullable(parcel, CredentialInformationResponse.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 17:
                Status status17 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                PendingGetAgeRangeHandle pendingGetAgeRangeHandle = (PendingGetAgeRangeHandle) NullableParcelReader.readNullable(parcel, PendingGetAgeRangeHandle.CREATOR);
                ApiMetadata apiMetadata16 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 18:
                Status status18 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                PendingBatchPasskeyHandle pendingBatchPasskeyHandle = (PendingBatchPasskeyHandle) NullableParcelReader.readNullable(parcel, PendingBatchPasskeyHandle.CREATOR);
                ApiMetadata apiMetadata17 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
            case 19:
                Status status19 = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                BatchPasskeyEligibilityResponse batchPasskeyEligibilityResponse = (BatchPasskeyEligibilityResponse) NullableParcelReader.readNullable(parcel, BatchPasskeyEligibilityResponse.CREATOR);
                ApiMetadata apiMetadata18 = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
                break;
        }
        // Reached for codes outside 1 to 19, and for unhandled codes if Failures.throwUnsupported() returns.
        // False means the transaction was not handled.
        return false;
    }
}
