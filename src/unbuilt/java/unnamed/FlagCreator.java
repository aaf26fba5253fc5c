/*
 * Rebuilds a phenotype Flag from a parcel written as a sequence of tagged fields. It reads headers
 * until the object's end position and dispatches on the field id in each header. Ids 2 through 10
 * fill nine values that are copied into the flag at the end. Any other id is skipped, and a field
 * that is absent keeps its zero, false or null default.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.phenotype.Flag;

public final class FlagCreator implements Parcelable.Creator<Flag> {
    @Override // android.os.Parcelable.Creator
    public final Flag createFromParcel(Parcel parcel) {
        // The position returned here bounds the loop below, so data after this object is not
        // consumed.
        int end = ParcelReader.validateObjectHeader(parcel);
        String str = null;
        long j = 0;
        boolean z = false;
        double d = 0.0d;
        String str2 = null;
        byte[] bArr = null;
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // The low 16 bits of the header hold the field id
            switch (0xffff & readInt) {
                case 2:
                    str = ParcelReader.readString(readInt, parcel);
                    continue;
                case 3:
                    j = ParcelReader.readLong(readInt, parcel);
                    continue;
                case 4:
                    z = ParcelReader.readBoolean(readInt, parcel);
                    continue;
                case 5:
                    d = ParcelReader.readDouble(readInt, parcel);
                    continue;
                case 6:
                    str2 = ParcelReader.readString(readInt, parcel);
                    continue;
                case 7:
                    bArr = ParcelReader.readByteArray(readInt, parcel);
                    continue;
                case 8:
                    i = ParcelReader.readInt(readInt, parcel);
                    continue;
                case 9:
                    i2 = ParcelReader.readInt(readInt, parcel);
                    continue;
                case 10:
                    i3 = ParcelReader.readInt(readInt, parcel);
                    continue;
                default:
                    // Skipping unknown ids, such as 1 or 11, keeps the reader aligned on the next
                    // header.
                    ParcelReader.skipField(readInt, parcel);
                    continue;
            }
        }
        // Run once after the loop, against the end position read at the start.
        ParcelReader.ensureAtEnd(end, parcel);
        Flag flag = new Flag();
        // Ids map in order: 2 to U, 3 to V, 4 to W, and so on through 10 to c0.
        flag.U = str;
        flag.V = j;
        flag.W = z;
        flag.X = d;
        flag.Y = str2;
        flag.Z = bArr;
        flag.a0 = i;
        flag.b0 = i2;
        flag.c0 = i3;
        return flag;
    }

    @Override // android.os.Parcelable.Creator
    public final Flag[] newArray(int size) {
        return new Flag[size];
    }
}
