/*
 * Rebuilds a LinkShortenerConfig from a Parcel as an Android Parcelable creator. createFromParcel
 * reads a presence flag, then, only when that flag is nonzero, an entrypoint name that it maps to
 * an int code, and finally a boolean stored as an int. The read order must match the order in
 * which the config was written. newArray supplies typed arrays for the framework.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.LinkShortenerConfig;

public final class LinkShortenerConfigCreator implements Parcelable.Creator<LinkShortenerConfig> {

    @Override
    public LinkShortenerConfig createFromParcel(Parcel parcel) {
        // Stays 0 when the parcel marks the entrypoint as absent. It is also set to 0 after a
        // failure helper is called for an unknown or null name.
        int clientEntrypointId;
        // A nonzero flag means an entrypoint name follows. With a zero flag no string is read, so
        // the next int read is the boolean.
        if (parcel.readInt() != 0) {
            String componentId = parcel.readString();
            if (componentId != null) {
                // Each known name maps to its position in this chain plus one, so the first name
                // gives 1 and the last, UNRECOGNIZED, gives 21.
                if (componentId.equals("CLIENT_ENTRYPOINT_ID_UNSPECIFIED")) {
                    clientEntrypointId = 1;
                } else if (componentId.equals("CLIENT_ENTRYPOINT_ID_TEST")) {
                    clientEntrypointId = 2;
                } else if (componentId.equals("TEST_CLIENT_PROD_STORAGE")) {
                    clientEntrypointId = 3;
                } else if (componentId.equals("DEMO")) {
                    clientEntrypointId = 4;
                } else if (componentId.equals("CLIENT_ENTRYPOINT_ID_TEST_ACL")) {
                    clientEntrypointId = 5;
                } else if (componentId.equals("TEST_CLIENT_CASE_INSENSITIVE")) {
                    clientEntrypointId = 6;
                } else if (componentId.equals("CLIENT_ENTRYPOINT_ID_TEST_SHARE_TOKEN")) {
                    clientEntrypointId = 7;
                } else if (componentId.equals("GBP_MERCHANT_INBOX")) {
                    clientEntrypointId = 8;
                } else if (componentId.equals("NOTEBOOKLM")) {
                    clientEntrypointId = 9;
                } else if (componentId.equals("GEMINI_APP")) {
                    clientEntrypointId = 10;
                } else if (componentId.equals("X_DEVICE_PAYMENT")) {
                    clientEntrypointId = 11;
                } else if (componentId.equals("ADS_SUPPORT")) {
                    clientEntrypointId = 12;
                } else if (componentId.equals("GOOGLE_WALLET")) {
                    clientEntrypointId = 13;
                } else if (componentId.equals("CSP_ONCALL")) {
                    clientEntrypointId = 14;
                } else if (componentId.equals("ADS_MARKETING_PLATFORM")) {
                    clientEntrypointId = 15;
                } else if (componentId.equals("LABS_FLOW")) {
                    clientEntrypointId = 16;
                } else if (componentId.equals("DEEPMIND_ATLAS")) {
                    clientEntrypointId = 17;
                } else if (componentId.equals("TECHUB")) {
                    clientEntrypointId = 18;
                } else if (componentId.equals("LABS_LOTUS")) {
                    clientEntrypointId = 19;
                } else if (componentId.equals("GEMINI_LIVE")) {
                    clientEntrypointId = 20;
                } else if (componentId.equals("UNRECOGNIZED")) {
                    clientEntrypointId = 21;
                } else {
                    // An unmatched name goes to Failures.throwIllegalArgument with the name
                    // appended to the message; the assignment after it runs only if that helper
                    // returns.
                    Failures.throwIllegalArgument("No enum constant com.google.linkshortener.ClientEntrypointId.".concat(componentId));
                    clientEntrypointId = 0;
                }
            } else {
                // A null name is reported through the same helper class as a NullPointer failure.
                Failures.throwNullPointer("Name is null");
                clientEntrypointId = 0;
            }
        } else {
            clientEntrypointId = 0;
        }
        // The trailing int is read after the optional name, so its position in the parcel depends
        // on the presence flag; any nonzero value becomes true.
        return new LinkShortenerConfig(clientEntrypointId, parcel.readInt() != 0);
    }

    @Override
    public LinkShortenerConfig[] newArray(int size) {
        return new LinkShortenerConfig[size];
    }
}
