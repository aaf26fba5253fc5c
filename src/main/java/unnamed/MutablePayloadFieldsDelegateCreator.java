/*
 * Rebuilds a payload's fields from a parcel: the MIME type, a counted set of placeholder fields
 * stored by enum name, a finalizer id, then the key-value data.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.ParcelableMap;
import com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadFieldsDelegate;

import java.util.LinkedHashSet;

public final class MutablePayloadFieldsDelegateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String mimeType = parcel.readString();
        int count = parcel.readInt();
        // LinkedHashSet keeps the written order and keeps only one of any repeated name.
        LinkedHashSet placeholderFields = new LinkedHashSet(count);
        for (int i = 0; i < count; i++) {
            // Each string must be a PreviewField constant name; valueOf throws on an unknown or
            // null name.
            placeholderFields.add(PreviewField.valueOf(parcel.readString()));
        }
        String finalizerId = parcel.readString();
        ParcelableMap keyValueData = (ParcelableMap) parcel.readParcelable(MutablePayloadFieldsDelegate.class.getClassLoader());
        return new MutablePayloadFieldsDelegate(mimeType, placeholderFields, finalizerId, keyValueData);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MutablePayloadFieldsDelegate[i];
    }
}
