/*
 * Carries event parameters for a calling client and converts them to and from a Bundle, storing
 * each field under one of six short string keys.
 */
package unnamed;

import android.os.Bundle;

public final class ClientEventParams {
    /**
     * toBundle and fromBundle must use the same key strings, so changing a key breaks reading
     * bundles that were written with the old one.
     */
    public static final String callerKey;
    public static final String extrasKey;
    public static final String flagsKey;
    public static final String packageKey;
    public static final String typeKey;
    public static final String versionKey;
    public final int callerId;
    public final int clientType;
    public final Bundle extras;
    public final int flags;
    public final String packageName;
    public final int versionCode;

    static {
        // Reading the shared value makes sure its class is initialized first.
        String ignored = SharedStrings.value;
        versionKey = "0";
        packageKey = "1";
        callerKey = "2";
        extrasKey = "3";
        typeKey = "4";
        flagsKey = "5";
    }

    public ClientEventParams(int versionCode, int clientType, String packageName, int callerId, Bundle extras, int flags) {
        this.versionCode = versionCode;
        this.clientType = clientType;
        this.packageName = packageName;
        this.callerId = callerId;
        this.extras = extras;
        this.flags = flags;
    }

    /**
     * Fills in fixed defaults (version code 1012000002, type 10, flags 0) and copies the caller's
     * extras into a new Bundle, so later changes to the caller's top-level mappings are not seen
     * here.
     */
    public ClientEventParams(String packageName, int callerId, Bundle extras) {
        this(1012000002, 10, packageName, callerId, new Bundle(extras), 0);
    }

    /**
     * Missing integer keys read as 0 and a missing package name reads as null; only extras gets a
     * non-null substitute.
     */
    public static ClientEventParams fromBundle(Bundle bundle) {
        int versionCode = bundle.getInt(versionKey, 0);
        int clientType = bundle.getInt(typeKey, 0);
        String packageName = bundle.getString(packageKey);
        bundle.containsKey(callerKey);
        int callerId = bundle.getInt(callerKey);
        Bundle extras = bundle.getBundle(extrasKey);
        int flags = bundle.getInt(flagsKey, 0);
        if (extras == null) {
            extras = Bundle.EMPTY;
        }
        return new ClientEventParams(versionCode, clientType, packageName, callerId, extras, flags);
    }

    /**
     * Writes the same six keys that fromBundle reads, so a bundle built here reads back with equal
     * field values.
     */
    public final Bundle toBundle() {
        Bundle bundle = new Bundle();
        bundle.putInt(versionKey, this.versionCode);
        bundle.putString(packageKey, this.packageName);
        bundle.putInt(callerKey, this.callerId);
        bundle.putBundle(extrasKey, this.extras);
        bundle.putInt(typeKey, this.clientType);
        bundle.putInt(flagsKey, this.flags);
        return bundle;
    }
}
