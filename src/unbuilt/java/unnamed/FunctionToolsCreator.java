/*
 * Rebuilds a FunctionTools from a parcel. It reads fields up to the end offset given by the object
 * header, keeps field 1 as a typed list of FunctionDeclaration and skips any other field, then
 * checks that reading stopped at that offset.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.FunctionDeclaration;
import com.google.android.apps.aicore.aidl.FunctionTools;

import java.util.ArrayList;

public final class FunctionToolsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        ArrayList declarations = null;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of each header give the field id; if field 1 repeats, the last list
            // wins, and if it is absent the list stays null.
            if ((0xFFFF & header) != 1) {
                ParcelReader2.skipUnknownField(header, parcel);
            } else {
                declarations = ParcelReader2.createTypedList(parcel, header, FunctionDeclaration.CREATOR);
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        return new FunctionTools(declarations);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FunctionTools[size];
    }
}
