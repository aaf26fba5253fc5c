/*
 * Rebuilds an AIFeature from a Parcel written as tagged fields. The low 16 bits of each field
 * header choose which of nine constructor arguments the field fills. Unknown tags are skipped, and
 * fields that never appear keep null or 0.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.AIFeature;

public final class AIFeatureCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // The returned value is used as an end offset: the loop stops once dataPosition reaches
        // it, and ensureAtEnd checks the position against it afterwards.
        int headerSize = ParcelReader.readHeader(parcel);
        String value = null;
        String value2 = null;
        int key1 = 0;
        int key2 = 0;
        int key3 = 0;
        int key4 = 0;
        int key5 = 0;
        int key6 = 0;
        String value7 = null;
        
        while (parcel.dataPosition() < headerSize) {
            int fieldHeader = parcel.readInt();
            // Only the low 16 bits pick the field, so a header of 0x00080003 selects tag 3; the
            // full header is still passed to the reader unchanged.
            int maskedHeader = 0xFFFF & fieldHeader;
            
            if (maskedHeader == 1) {
                value = ParcelReader.readString(fieldHeader, parcel);
            } else if (maskedHeader == 2) {
                value2 = ParcelReader.readString(fieldHeader, parcel);
            } else if (maskedHeader == 3) {
                key1 = ParcelReader.readInt(fieldHeader, parcel);
            } else if (maskedHeader == 4) {
                key2 = ParcelReader.readInt(fieldHeader, parcel);
            } else if (maskedHeader == 5) {
                key3 = ParcelReader.readInt(fieldHeader, parcel);
            } else if (maskedHeader == 6) {
                key4 = ParcelReader.readInt(fieldHeader, parcel);
            } else if (maskedHeader == 7) {
                key5 = ParcelReader.readInt(fieldHeader, parcel);
            } else if (maskedHeader == 8) {
                value7 = ParcelReader.readString(fieldHeader, parcel);
            } else if (maskedHeader == 9) {
                key6 = ParcelReader.readInt(fieldHeader, parcel);
            } else {
                // An unrecognised tag is passed to skipField instead of being rejected, so reading
                // continues with the next field.
                ParcelReader.skipField(fieldHeader, parcel);
            }
        }
        ParcelReader.ensureAtEnd(headerSize, parcel);
        // The argument order is not the tag order: tag 8's string comes before tag 9's int.
        return new AIFeature(value, value2, key1, key2, key3, key4, key5, value7, key6);
    }

    @Override
    public final Object[] newArray(int size) {
        return new AIFeature[size];
    }
}
