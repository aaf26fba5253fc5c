/*
 * Sends a request over a binder. It builds a ComplianceCallback from the delegate and the task
 * completion source. It writes that callback's binder and then a fresh ApiMetadata copy into a
 * parcel, and transacts the parcel with code 1 on the service proxy taken from the connected
 * client.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.common.api.ApiMetadata;

public final class ServiceRequestCallback implements PairCallback {
    public GmsDeviceComplianceClient delegate;

    @Override
    public final void accept(Object connectEvent, Object taskCompletionSource) {
        GmsDeviceComplianceClient d = delegate;
        ComplianceClientImpl clientApi = (ComplianceClientImpl) connectEvent;
        TaskCompletionBridge tcs = (TaskCompletionBridge) taskCompletionSource;

        // Throws NullPointerException here if delegate was never assigned, before any parcel is
        // obtained.
        d.getClass();
        
        ComplianceCallback callbacks = new ComplianceCallback(d, tcs);

        ComplianceService clientProxy = (ComplianceService) clientApi.m();
        ApiMetadata context = ApiMetadataFactory.createMetadataCopy();

        ComplianceServiceProxy proxy = (ComplianceServiceProxy) clientProxy;
        Parcel data = proxy.obtainData();
        
        ParcelWriter2.writeBinder(data, callbacks);
        ParcelWriter2.writeParcelable(data, context);
        
        proxy.transact(1, data);
    }
}
