/*
 * Rebuilds a ComplianceOptions from a Parcel written as a run of tagged fields. createFromParcel
 * reads each field header, chooses the field by its id and passes three ints and one boolean to
 * the constructor. newArray supplies typed arrays to the Parcelable machinery.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.api.ComplianceOptions;

public final class ComplianceOptionsCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // validateObjectHeader returns the parcel position where this object's data ends, and fields are
        // read until the parcel reaches it.
        int end = ParcelReader2.validateObjectHeader(parcel);
        // These defaults are used when a field id never appears in the parcel: 0 for each of the
        // three ints and true for the boolean.
        int field1 = 0;
        int field2 = 0;
        int field3 = 0;
        boolean field4 = true;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // The low 16 bits of the header hold the field id. For example, any header whose low
            // half is 3 fills field3, whatever its upper bits hold.
            switch (0xffff & header) {
                // When an id appears more than once, the later value overwrites the earlier one.
                case 1: {
                    field1 = ParcelReader2.readInt(header, parcel);
                    continue;
                }
                case 2: {
                    field2 = ParcelReader2.readInt(header, parcel);
                    continue;
                }
                case 3: {
                    field3 = ParcelReader2.readInt(header, parcel);
                    continue;
                }
                case 4: {
                    field4 = ParcelReader2.readBoolean(header, parcel);
                    continue;
                }
                // Other ids are skipped instead of failing, so a parcel that carries extra fields
                // still yields an object.
                default: {
                    ParcelReader2.skipUnknownField(header, parcel);
                }
            }
        }

        ParcelReader2.ensureAtEnd(end, parcel);
        return new ComplianceOptions(field1, field2, field3, field4);
    }

    @Override
    public final Object[] newArray(int size) {
        return new ComplianceOptions[size];
    }
}
