/*
 * Decodes a SamplerDecisionParcelable by assigning the boolean and the long straight onto a new
 * instance as ids 1 and 2 arrive, stopping at the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.clearcut.sampler.SamplerDecisionParcelable;

// Reads what SamplerDecisionParcelable.writeToParcel writes: sampled under id 1 and the timestamp
// under id 2.
public final class SamplerDecisionParcelableCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        SamplerDecisionParcelable decision = new SamplerDecisionParcelable();
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the header's low 16 bits choose the field; any other id is skipped, and a
            // repeated id overwrites the value read before.
            switch (65535 & header) {
                case 1:
                    decision.sampled = ParcelReader2.readBoolean(header, parcel);
                    break;
                case 2:
                    decision.timestamp = ParcelReader2.readLong(header, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(header, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        // Fields the parcel lacks keep the new instance's initial values.
        return decision;
    }

    @Override
    public final Object[] newArray(int size) {
        return new SamplerDecisionParcelable[size];
    }
}
