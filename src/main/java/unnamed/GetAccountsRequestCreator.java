/*
 * Rebuilds a GetAccountsRequest from a Parcel. It reads tagged fields until the object's end
 * position and skips unknown field ids. Any field that is absent keeps its default of null or
 * false. newArray supplies the typed array that Parcelable creators return.
 */
package unnamed;

import android.os.Parcel;

import com.google.android.gms.auth.aang.GetAccountsRequest;

import java.util.ArrayList;

public final class GetAccountsRequestCreator implements android.os.Parcelable.Creator {
    @Override
    public final Object[] newArray(int size) {
        // Returns a GetAccountsRequest array rather than a plain Object array, so callers that
        // cast the result to the request array type succeed.
        return new GetAccountsRequest[size];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader gives the end position of this object's data. Fields are read until the
        // parcel position reaches it.
        int headerSize = ParcelReader2.validateObjectHeader(parcel);
        ArrayList firstList = null;
        ArrayList secondList = null;
        boolean flagOne = false;
        boolean flagTwo = false;
        String accountName = null;
        while (parcel.dataPosition() < headerSize) {
            int tag = parcel.readInt();
            // Only the low 16 bits select the field. For example, a tag of 0x00050003 gives field
            // id 3 and fills secondList. Ids 1 to 5 map in order to accountName, firstList,
            // secondList, flagOne and flagTwo.
            int fieldId = 0xffff & tag;
            if (fieldId != 1) {
                if (fieldId != 2) {
                    if (fieldId != 3) {
                        if (fieldId != 4) {
                            if (fieldId != 5) {
                                ParcelReader2.skipUnknownField(tag, parcel);
                            } else {
                                flagTwo = ParcelReader2.readBoolean(tag, parcel);
                            }
                        } else {
                            flagOne = ParcelReader2.readBoolean(tag, parcel);
                        }
                    } else {
                        secondList = ParcelReader2.readList(tag, parcel);
                    }
                } else {
                    firstList = ParcelReader2.readList(tag, parcel);
                }
            } else {
                accountName = ParcelReader2.readString(tag, parcel);
            }
        }
        // Runs after the loop with the same end position, before the request is built from
        // whatever fields were read.
        ParcelReader2.ensureAtEnd(headerSize, parcel);
        return new GetAccountsRequest(accountName, firstList, secondList, flagOne, flagTwo);
    }
}
