/*
 * Rebuilds a multi-item payload from a parcel: first the top-level preview fields, then a count
 * followed by that many items, in the order the payload must write them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.sharing.sharekit.data.payload.MutableMultiItemPayloadDelegate;
import com.google.android.libraries.sharing.sharekit.data.payload.MutablePayloadPreviewFieldsDelegate;

import java.util.ArrayList;

public final class MutableMultiItemPayloadDelegateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read inline through CREATOR, with no class name before it, so the writer must have
        // written these fields directly rather than as a named parcelable.
        MutablePayloadPreviewFieldsDelegate topLevelFields =
                (MutablePayloadPreviewFieldsDelegate) MutablePayloadPreviewFieldsDelegate.CREATOR.createFromParcel(parcel);
        // The count sizes the list up front; a count of 0 gives an empty list.
        int count = parcel.readInt();
        ArrayList items = new ArrayList(count);
        for (int i = 0; i < count; i++) {
            items.add(parcel.readParcelable(MutableMultiItemPayloadDelegate.class.getClassLoader()));
        }
        return new MutableMultiItemPayloadDelegate(topLevelFields, items);
    }

    @Override
    public final Object[] newArray(int i) {
        return new MutableMultiItemPayloadDelegate[i];
    }
}
