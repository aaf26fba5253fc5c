/*
 * Reads a share request out of an Android Bundle by checking three extra keys in a fixed order:
 * the request key, then the payload key, then the runtime-configuration key. Only the first key
 * present is used, even if the bundle holds more than one. For that key the bundle's class loader
 * is set and the parcelable is read with BundleParcelUtils2.getParcelable. A missing or unreadable
 * value goes to Failures.throwIllegalArgument with a message naming what failed. ShareKitPayload
 * and RuntimeConfiguration are returned as a ShareKitRequest, so the compiler requires both to be
 * assignable to that type.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration;
import com.google.android.libraries.sharing.sharekit.data.ShareKitPayload;
import com.google.android.libraries.sharing.sharekit.data.ShareKitRequest;

public final class ShareRequestParser {
    public static ShareKitRequest parseRequest(Bundle bundle) {
        if (bundle.containsKey("com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST")) {
            // The bundle must unparcel a class from this library, so its class loader is set
            // before the read rather than leaving the default, which may not find the class.
            bundle.setClassLoader(ShareKitRequest.class.getClassLoader());
            ShareKitRequest shareKitRequest =
                    (ShareKitRequest)
                            BundleParcelUtils2.getParcelable(
                                    bundle, ShareKitRequest.class, "com.google.android.libraries.sharing.sharekit.EXTRA_REQUEST");
            if (shareKitRequest != null) {
                return shareKitRequest;
            }
            // This is reached when the key exists but its value is null or could not be read as a
            // ShareKitRequest. The payload and configuration keys are not tried as a fallback.
            Failures.throwIllegalArgument("Unable to parse ShareKitRequest from bundle.");
        } else if (bundle.containsKey(
                "com.google.android.libraries.sharing.sharekit.data.ShareKitPayload")) {
            bundle.setClassLoader(ShareKitPayload.class.getClassLoader());
            ShareKitPayload shareKitPayload =
                    (ShareKitPayload)
                            BundleParcelUtils2.getParcelable(
                                    bundle,
                                    ShareKitPayload.class,
                                    "com.google.android.libraries.sharing.sharekit.data.ShareKitPayload");
            if (shareKitPayload != null) {
                return shareKitPayload;
            }
            Failures.throwIllegalArgument("Unable to parse ShareKitPayload from bundle.");
        } else if (bundle.containsKey(
                "com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration")) {
            bundle.setClassLoader(RuntimeConfiguration.class.getClassLoader());
            RuntimeConfiguration runtimeConfiguration =
                    (RuntimeConfiguration)
                            BundleParcelUtils2.getParcelable(
                                    bundle,
                                    RuntimeConfiguration.class,
                                    "com.google.android.libraries.sharing.sharekit.data.RuntimeConfiguration");
            if (runtimeConfiguration != null) {
                return runtimeConfiguration;
            }
            Failures.throwIllegalArgument("Unable to parse RuntimeConfiguration from bundle.");
        } else {
            Failures.throwIllegalArgument("Bundle has no request key.");
        }
        // Reached only if Failures.throwIllegalArgument returns normally, so callers may then see
        // null.
        return null;
    }
}
