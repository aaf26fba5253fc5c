/*
 * Rebuilds a ShareKitResult by reading its fields in one fixed order, which must match the order
 * the result is written in; optional fields are preceded by an int that is 0 when the field is
 * absent.
 */
package unnamed;

import android.content.ComponentName;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.ShareKitPayload;
import com.google.android.libraries.sharing.sharekit.data.ShareKitResult;

import java.util.Arrays;

public final class ShareKitResultCreator implements Parcelable.Creator {
    /** The copy-to-clipboard sources by name; source n is at index n - 1. */
    public static final String[] SOURCES = {"SYSTEM_SHARESHEET", "PREVIEW_APP_ROW", "PREVIEW_ACTION_BUTTON"};

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ClassLoader loader = ShareKitResult.class.getClassLoader();
        ResultStatus resultCode = ResultStatus.valueOf(parcel.readString());
        ShareKitPayload payload = (ShareKitPayload) parcel.readParcelable(loader);
        ComponentName destinationComponent = (ComponentName) parcel.readParcelable(loader);
        // A 0 flag gives source 0 and the name is not read; otherwise the result is the name's
        // index plus one, so PREVIEW_APP_ROW gives 2 and an unlisted name gives 0.
        int copyToClipboardSource = parcel.readInt() == 0 ? 0 : Arrays.asList(SOURCES).indexOf(parcel.readString()) + 1;
        // Null when absent; otherwise a second int is read, nonzero meaning true.
        Boolean isShortcutShare = parcel.readInt() == 0 ? null : Boolean.valueOf(parcel.readInt() != 0);
        boolean isYieldingToClient = parcel.readInt() != 0;
        ParcelableMap resultData = (ParcelableMap) parcel.readParcelable(loader);
        return new ShareKitResult(resultCode, payload, destinationComponent, copyToClipboardSource,
                isShortcutShare, isYieldingToClient, resultData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ShareKitResult[i];
    }
}
