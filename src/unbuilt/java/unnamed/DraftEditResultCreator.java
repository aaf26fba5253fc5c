/*
 * Rebuilds a DraftEditResult from a Parcel: a leading int tag selects Success or Failure, and the
 * remaining fields are read in the order the writer put them. Null lists become
 * EmptyListHolder.INSTANCE and a null string becomes "", so the results never carry those nulls.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.DraftEditResult;

import java.util.ArrayList;
import java.util.List;

public final class DraftEditResultCreator implements Parcelable.Creator {
    @Override
    public Object createFromParcel(Parcel parcel) {
        // 0 selects Success, 1 selects Failure, and any other tag goes to the error helper; reads
        // must follow the writer's order because Parcel fields are positional.
        int tag = parcel.readInt();
        List stringList = EmptyListHolder.INSTANCE;
        if (tag != 0) {
            if (tag == 1) {
                int errorCode = parcel.readInt();
                ArrayList strings = parcel.createStringArrayList();
                if (strings != null) {
                    stringList = strings;
                }
                String locale = parcel.readString();
                if (locale == null) {
                    locale = "";
                }
                return new DraftEditResult.Failure(errorCode, locale, stringList);
            }
            // The null return is reached only if this helper returns normally.
            ExceptionThrowers.throwIllegalArgumentWithCount(tag, "Unknown DraftEditResult tag: ");
            return null;
        }
        ArrayList strings = parcel.createStringArrayList();
        if (strings != null) {
            stringList = strings;
        }
        return new DraftEditResult.Success(stringList);
    }

    @Override
    public Object[] newArray(int size) {
        return new DraftEditResult[size];
    }
}
