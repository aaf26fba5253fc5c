/*
 * Sends one of two binder requests to the service returned by client.m(), chosen by the variant
 * byte. Variant 0 sends transaction 4 with a boolean-result callback stub, and any other value
 * sends transaction 6 with a string-result callback stub. In both cases the completion bridge
 * passed in is stored on the stub, and the parcel carries the stub's binder followed by default
 * API metadata.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class CredentialManagerCaller implements PairCallback {
    public final byte variant;

    public CredentialManagerCaller(byte b) {
        this.variant = b;
    }

    @Override
    public final void accept(Object object0, Object object1) {
        byte b = this.variant;
        CredentialManagerClient client = (CredentialManagerClient)object0;
        TaskCompletionBridge completion = (TaskCompletionBridge)object1;
        // Only 0 selects the boolean callback; every other byte value falls through to the string
        // one.
        if(b == 0) {
            CredentialManagerService service = (CredentialManagerService)client.m();
            StatusCallbackStub statusCallbackStub = new StatusCallbackStub("com.google.android.gms.credential.manager.common.IBooleanCallback");
            statusCallbackStub.completion = completion;
            ApiMetadata apiMetadata = ApiMetadataFactory.createDefaultMetadata();
            BinderBase proxy = (CredentialManagerProxy)service;
            Parcel parcel = proxy.obtainParcel();
            // Parcel contents are positional, so writing the binder before the metadata is part of
            // the transaction's layout.
            ParcelWriter2.writeBinder(parcel, statusCallbackStub);
            ParcelWriter2.writeParcelable(parcel, apiMetadata);
            proxy.send(4, parcel);
            return;
        }
        CredentialManagerService service = (CredentialManagerService)client.m();
        StringCallbackStub stringCallbackStub = new StringCallbackStub("com.google.android.gms.credential.manager.common.IStringCallback");
        stringCallbackStub.completion = completion;
        ApiMetadata apiMetadata = ApiMetadataFactory.createDefaultMetadata();
        BinderBase proxy = (CredentialManagerProxy)service;
        Parcel parcel = proxy.obtainParcel();
        ParcelWriter2.writeBinder(parcel, stringCallbackStub);
        ParcelWriter2.writeParcelable(parcel, apiMetadata);
        proxy.send(6, parcel);
    }
}
