/*
 * Rebuilds a ListItem from a Parcel holding a string followed by an int flag. A null parcel or a
 * null string yields an empty string, and any nonzero int makes the flag true.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.models.ListItem;

public final class ListItemCreator implements Parcelable.Creator {

    @Override
    public final Object createFromParcel(Parcel parcel) {
        String string = parcel != null ? parcel.readString() : "";
        if (string == null) {
            string = "";
        }
        return new ListItem(string, (parcel != null ? parcel.readInt() : 0) != 0);
    }

    @Override
    public final Object[] newArray(int i) {
        return new ListItem[i];
    }

}
