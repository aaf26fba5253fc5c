/*
 * Serves two roles that share the resourceName and helper fields. As a PairCallback, accept reads
 * the app's own phenotype registration resources, finds the entry for the resource name and sends
 * it to the remote service in a binder transaction. If no entry is found it completes the callback
 * with an error status. As an AsyncLoader, loadValue looks at a finished task and, for certain
 * failures, swaps in client.loadFallback for the request's target.
 */
package unnamed;

import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Parcel;
import android.util.Log;

import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.UnsupportedApiCallException;

import java.util.HashMap;

public final class PhenotypeFlagReader
implements PairCallback,
AsyncLoader {
    /**
     * Holds a String when used by accept and a PhenotypeRequest when used by loadValue, so one
     * instance is only usable in the role that matches what was stored.
     */
    public Object resourceName;
    public PhenotypeClient helper;

    @Override
    public final void accept(Object object, Object object2) {
        ApiClientBase apiClient = this.helper;
        String string2 = (String)this.resourceName;
        com.google.android.gms.common.internal.a serviceClient = (PhenotypeServiceClient)object;
        TaskCompletionBridge completion = (TaskCompletionBridge)object2;
        // The callback wraps the completion, so the remote reply and the local error path both
        // finish the same task.
        TaskStatusCallback callback = new TaskStatusCallback(completion, (byte)1);
        Context context = apiClient.context;
        PackageManager packageManager = context.getPackageManager();
        ResourceParserFactory parserFactory = new ResourceParserFactory();
        // A new loader with an empty cache is made for each call, so nothing read here is reused
        // by later calls.
        RegistrationResourceLoader loader = new RegistrationResourceLoader();
        loader.cache = new HashMap<>();
        loader.packageManager = packageManager;
        loader.parserFactory = parserFactory;
        String packageName = context.getPackageName();
        RegistrationProto registration;
        try {
            // Any exception while loading or reading the resource index, including a failed cast,
            // is caught below and treated the same as a missing entry.
            ResourceIndex index = (ResourceIndex)loader.load(packageName).contents.get();
            // Anything after '#' is not part of the lookup key.
            int indexOf = string2.indexOf(35);
            Object entry = index.get(indexOf < 0 ? string2 : string2.substring(0, indexOf));
            RegistrationEntry registrationEntry = (RegistrationEntry)entry;
            if (registrationEntry != null) {
                // An entry whose registration is not ready yet still goes through get(); a null
                // result leads to the error path below.
                registration = (RegistrationProto)registrationEntry.registration.get();
            } else {
                registration = null;
            }
        }
        catch (Exception exception) {
            Log.i("PhenotypeResourceReader", "Error reading phenotype registration from " + packageName);
            registration = null;
        }
        if (registration == null) {
            // A missing or unreadable registration ends here with status 29503, and no binder call
            // is made.
            CredentialCallbacks.complete(new Status(29503, null, null, null), null, (TaskCompletionBridge)callback.completion);
            return;
        }
        PhenotypeServiceInterface service = (PhenotypeServiceInterface)serviceClient.m();
        // Sends the int only when valueCase is 2, otherwise 0.
        int n = registration.valueCase == 2 ? ((Integer)registration.value).intValue() : 0;
        String[] names = (String[])registration.names.toArray(new String[0]);
        byte[] payload = registration.payload.u();
        BinderProxyBase proxy = (RemoteServiceProxy6)service;
        // The remote side reads the fields in the order they are written here, so they must be
        // written in this order: callback binder, resource name, int, names, payload, then the two
        // trailing strings.
        Parcel parcel = proxy.obtainData();
        ParcelWriter2.writeInterface(parcel, callback);
        parcel.writeString(string2);
        parcel.writeInt(n);
        parcel.writeStringArray(names);
        parcel.writeByteArray(payload);
        parcel.writeString("");
        parcel.writeString(null);
        // Sent as transaction code 13, which must match the method the remote service expects.
        proxy.transact(13, parcel);
    }

    /**
     * A task without an exception is returned unchanged.
     */
    @Override
    public final Object loadValue(DeferredTask2 deferredTask2) {
        PhenotypeClient client = this.helper;
        PhenotypeRequest request = (PhenotypeRequest)this.resourceName;
        Exception exception = deferredTask2.getException();
        if (exception == null) {
            return deferredTask2;
        }
        int n = 0;
        // Falls back only in these cases: an UnsupportedApiCallException; an ApiException with
        // status 29514; or an ApiException with status 17 whose status field X holds a connection
        // result with V equal to 26. Every other failure returns the original failed task.
        do {
            while (n != 0) {
                if (n != 1) {
                    if (n != 2) {
                        return deferredTask2;
                    }
                    if (!(exception instanceof ApiException)) return deferredTask2;
                    ApiException apiException = (ApiException)exception;
                    if (apiException.getStatusCode() == 17) {
                        ConnectionResult connectionResult = apiException.getStatus().X;
                        // A null connection result, or any other V, keeps the original failed
                        // task.
                        if (connectionResult != null && connectionResult.V == 26) {
                            return client.loadFallback(request.target);
                        }
                    }
                    return deferredTask2;
                }
                if (exception instanceof ApiException) {
                    if (((ApiException)exception).getStatusCode() != 29514) {
                        n = 2;
                        continue;
                    }
                    return client.loadFallback(request.target);
                }
                if (exception instanceof UnsupportedApiCallException) {
                    return client.loadFallback(request.target);
                }
                n = 2;
            }
            n = 1;
            if (!(exception instanceof UnsupportedApiCallException)) continue;
            return client.loadFallback(request.target);
        } while (true);
    }
}
