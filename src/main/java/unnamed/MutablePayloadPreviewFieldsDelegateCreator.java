/*
 * Rebuilds a payload's preview fields from a parcel: title, description, an optional icon, a URI,
 * then four more strings.
 */
package unnamed;

import android.net.Uri;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate;

public final class MutablePayloadPreviewFieldsDelegateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String previewTitle = parcel.readString();
        String previewDescription = parcel.readString();
        // Presence flag first: 0 gives null, otherwise the next int is the icon.
        Integer previewDescriptionIcon = parcel.readInt() == 0 ? null : Integer.valueOf(parcel.readInt());
        Uri previewUri = (Uri) parcel.readParcelable(MutablePayloadPreviewFieldsDelegate.class.getClassLoader());
        // The four trailing reads run left to right, as Java evaluates arguments, so their order
        // in this call is the parcel order.
        return new MutablePayloadPreviewFieldsDelegate(previewTitle, previewDescription, previewDescriptionIcon,
                previewUri, parcel.readString(), parcel.readString(), parcel.readString(), parcel.readString());
    }

    @Override
    public final Object[] newArray(int i) {
        return new MutablePayloadPreviewFieldsDelegate[i];
    }
}
