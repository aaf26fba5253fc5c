/*
 * Builds and sends a FIDO2 make-credential request. A client is created from the request's API
 * parameters, and its parcel gets a callback binder, the integer 1 and the encoded options. The
 * returned task routes success to the proto result handler and failure to the error callback. When
 * the client's config mode is nonzero, the options, URI, optional client data hash and optional
 * browser options are written as nested numbered sections; otherwise only the options are
 * appended. A lazily created singleton is also exposed, though the request method itself is
 * static.
 */
package unnamed;

import android.net.Uri;
import android.os.Bundle;
import android.os.Parcel;
import android.os.ResultReceiver;

import java.security.NoSuchAlgorithmException;

public final class Fido2ApiCallHelper {

    public static Fido2ApiCallHelper instance;

    /**
     * Creates the instance on the first call and returns that same instance on every later call.
     */
    public static Fido2ApiCallHelper getInstance() {
        if (instance == null) {
            instance = new Fido2ApiCallHelper();
        }
        return instance;
    }

    public static void invokeFido2MakeCredential(
        CredentialRequest creationState,
        CreationOptions makeCredentialOptions,
        Uri uri,
        byte[] clientDataHash,
        Bundle browserOptions,
        ResultReceiver resultReceiver,
        ProtoResultHandler callback,
        ExceptionCallback2 errorCallback)
        throws NoSuchAlgorithmException {
        DebugLog.log("Fido2ApiCallHelper", "invokeFido2MakeCredential");
        Fido2Client fidoClient = Fido2ClientFactory.getInstance().createClient(creationState.apiParams);
        Fido2Call fidoClientLowLevel = new Fido2Call(creationState.context, fidoClient);
        Parcel data = fidoClientLowLevel.obtainParcel();
        // The binder wraps the client's callback target and is used twice: it is written into the
        // parcel here and passed again to execute below.
        Fido2CallbackBinder weakBinderToken = new Fido2CallbackBinder(fidoClient.callbackTarget);
        data.writeStrongBinder(weakBinderToken);
        data.writeInt(1);
        if (fidoClient.config.mode != 0) {
            // Nested section: options (2), URI (3), optional client data hash (4), optional browser options (5).
            boolean enabled = Fido2ParcelWriter.enabled;
            DebugLog.log("", "appendBrowserMakeCredentialOptionsToParcel");
            // Each beginSection returns a marker that its matching endSection consumes, so inner
            // sections close before the outer one that wraps them.
            int outer = Fido2ParcelWriter.beginSection(20293, data);
            int optionsSection = Fido2ParcelWriter.beginSection(2, data);
            Fido2ParcelWriter.appendOptions(makeCredentialOptions, resultReceiver, data);
            Fido2ParcelWriter.endSection(optionsSection, data);
            int uriSection = Fido2ParcelWriter.beginSection(3, data);
            uri.writeToParcel(data, 0);
            Fido2ParcelWriter.endSection(uriSection, data);
            // A null hash or bundle omits that section entirely rather than writing an empty one.
            if (clientDataHash != null) {
                int hashSection = Fido2ParcelWriter.beginSection(4, data);
                data.writeByteArray(clientDataHash);
                Fido2ParcelWriter.endSection(hashSection, data);
            }
            if (browserOptions != null) {
                int bundleSection = Fido2ParcelWriter.beginSection(5, data);
                data.writeBundle(browserOptions);
                Fido2ParcelWriter.endSection(bundleSection, data);
            }
            Fido2ParcelWriter.endSection(outer, data);
        } else {
            // In this branch only the options follow the integer; the URI, hash and browser
            // options are not written at all.
            Fido2ParcelWriter.appendOptions(makeCredentialOptions, resultReceiver, data);
        }
        SuccessTask task = fidoClientLowLevel.execute(fidoClient.callCode, 1, data, weakBinderToken);
        // Both listeners wrap the caller's callbacks and are attached to the task returned by
        // execute.
        task.addSuccessListener(PlayServicesUtil.wrapCallRequest(callback));
        task.addFailureListener(PlayServicesUtil.wrapRequest(errorCallback));
    }

}
