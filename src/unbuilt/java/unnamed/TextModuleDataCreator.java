package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TextModuleData;

/**
 * Parcelable Creator for {@link com.google.android.gms.wallet.wobs.TextModuleData}. Parses the WOBs
 * parcel and returns a populated TextModuleData.
 */
public final class TextModuleDataCreator implements Parcelable.Creator {

    @Override
    public final Object[] newArray(int i) {
        // Returns an array of the concrete type, as Parcelable.Creator requires.
        return new TextModuleData[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Read header
        int parcelLength = ParcelReader2.readHeader(parcel);

        String header;
        String text;
        header = null;
        text = null;

        // Reads fields until the end offset that readHeader returned. Each field's id is in the
        // low 16 bits of its header int.
        while (parcel.dataPosition() < parcelLength) {
            int fieldId = parcel.readInt();

            switch (fieldId & 0xffff) {
                case 2: // id 2 — assigned to U
                    header = ParcelReader2.readString(fieldId, parcel);
                    break;
                case 3: // id 3 — assigned to V
                    text = ParcelReader2.readString(fieldId, parcel);
                    break;
                // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                // still parses.
                default: // unknown — skip
                    ParcelReader2.skipField(fieldId, parcel);
                    break;
            }
        }

        // Finish header
        ParcelReader2.finishHeader(parcelLength, parcel);

        // Create result
        TextModuleData data = new TextModuleData();
        // A field that is absent from the parcel stays null.
        data.U = header;
        data.V = text;

        return data;
    }
}
