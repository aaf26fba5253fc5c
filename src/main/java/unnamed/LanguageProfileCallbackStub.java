/*
 * Receives binder callbacks for the language profile interface and decodes each incoming
 * transaction by its code. Every branch reads a nullable Status, then a payload, then a nullable
 * ApiMetadata, always in that order, and then hands the parcel to ParcelUtils.checkNoUnreadData.
 * Only code 2 passes its result on: it gives the status and the LanguagePreference list to
 * CredentialCallbacks.setResultOrFailure along with the stored callback. That is also the only
 * branch that returns true.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.languageprofile.LanguageFluency;
import com.google.android.gms.languageprofile.LanguagePreference;

import java.util.ArrayList;

public final class LanguageProfileCallbackStub extends BaseContainer {
    public final TaskCompletionBridge callback;

    public LanguageProfileCallbackStub(TaskCompletionBridge taskCompletionBridge) {
        super("com.google.android.gms.languageprofile.internal.ILanguageProfileCallbacks");
        this.callback = taskCompletionBridge;
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        Status status;
        ArrayList arrayList;
        ApiMetadata apiMetadata;
        if (code == 1) {
            status = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
            // The string is read and dropped only to move the parcel position to the ApiMetadata
            // that follows, because parcel fields must be read back in the order they were
            // written.
            parcel.readString();
            apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
            ParcelUtils.checkNoUnreadData(parcel);
            Failures.throwUnsupported();
        } else if (code != 2) {
            if (code == 3) {
                status = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                parcel.createTypedArrayList(LanguageFluency.CREATOR);
                apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
            } else if (code == 4) {
                status = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
                // Code 4 reads an untyped list with the shared class loader, unlike the typed
                // LanguageFluency list that code 3 reads.
                parcel.readArrayList(ParcelUtils.classLoader);
                apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
                ParcelUtils.checkNoUnreadData(parcel);
                Failures.throwUnsupported();
            }
        } else {
            status = (Status) NullableParcelReader.readNullable(parcel, Status.CREATOR);
            arrayList = parcel.createTypedArrayList(LanguagePreference.CREATOR);
            apiMetadata = (ApiMetadata) NullableParcelReader.readNullable(parcel, ApiMetadata.CREATOR);
            ParcelUtils.checkNoUnreadData(parcel);
            CredentialCallbacks.setResultOrFailure(status, arrayList, this.callback);
            return true;
        }
        // Codes outside 1 to 4 reach this point and report the transaction as not handled.
        return false;
    }
}
