/*
 * Rebuilds AppRestrictionInfo objects from a Parcel. It reads the header to get the end position
 * of this object's data, then loops over tagged fields until that position, keeping strings for
 * field ids 1, 3, 4 and 5 and a byte array for id 6. Unknown ids are skipped, so extra fields
 * don't stop the read. After the loop the values are copied into U, W, X, Y and V, and any field
 * missing from the parcel stays null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.auth.aang.AppRestrictionInfo;

/**
 * Creator for AppRestrictionInfo Parcelables.
 */
public final class AppRestrictionInfoCreator
        implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel p) {
        int validateObjectHeader = ParcelReader2.readHeader(p);
        String str = null;
        String str2 = null;
        String str3 = null;
        String str4 = null;
        byte[] bArr = null;
        while (p.dataPosition() < validateObjectHeader) {
            int readInt = p.readInt();
            // Only the low 16 bits of the tag form the field id; e.g. a tag of 0x00040003 gives id
            // 3, and the whole tag is still passed to the reader.
            int fieldId = 65535 & readInt;
            if (fieldId != 1) {
                if (fieldId != 3) {
                    if (fieldId != 4) {
                        if (fieldId != 5) {
                            if (fieldId != 6) {
                                ParcelReader2.skipField(readInt, p);
                            } else {
                                bArr = ParcelReader2.readByteArray(readInt, p);
                            }
                        } else {
                            str4 = ParcelReader2.readString(readInt, p);
                        }
                    } else {
                        str3 = ParcelReader2.readString(readInt, p);
                    }
                } else {
                    str2 = ParcelReader2.readString(readInt, p);
                }
            } else {
                str = ParcelReader2.readString(readInt, p);
            }
        }
        // Given the end position from the header and the parcel, once the loop has stopped.
        ParcelReader2.ensureAtEnd(validateObjectHeader, p);
        AppRestrictionInfo appRestrictionInfo = new AppRestrictionInfo();
        // Field 3 goes to W and field 4 to X, so the fields are not assigned in letter order.
        appRestrictionInfo.U = str;
        appRestrictionInfo.X = str3;
        appRestrictionInfo.W = str2;
        appRestrictionInfo.Y = str4;
        appRestrictionInfo.V = bArr;
        return appRestrictionInfo;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns an array of the requested size with every slot null.
        return new AppRestrictionInfo[size];
    }
}
