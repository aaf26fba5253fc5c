/*
 * Rebuilds a SecurePaymentsPayload from a Parcel by walking the tagged fields inside the object
 * header, keeping field 2 as a byte array and field 3 as a SecurePaymentsData array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsData;
import com.google.android.gms.wallet.firstparty.pm.SecurePaymentsPayload;

public final class SecurePaymentsPayloadCreator implements Parcelable.Creator {
    @Override
	public final Object[] newArray(int i) {
		return new SecurePaymentsPayload[i];
	}

	@Override
	public final Object createFromParcel(Parcel parcel) {
		// end is the parcel position where this object's fields stop, and the loop reads headers
		// until it gets there.
		int end = ParcelReader2.validateObjectHeader(parcel);
		byte bytes[] = null;
		SecurePaymentsData paymentsData[] = null;
		do {
			if(parcel.dataPosition() >= end) {
				break;
			}
			int header = parcel.readInt();
			// The low 16 bits of the header hold the field id
			switch((char)header) {
			default:
				// Skipping unknown fields keeps the parcel position in step, so the fields after
				// them still parse.
				ParcelReader2.skipUnknownField(header, parcel);
				break;

			case 2:
				bytes = ParcelReader2.readByteArray(header, parcel);
				break;

			case 3:
				paymentsData = (SecurePaymentsData[])ParcelReader2.readTypedArray(parcel, header, SecurePaymentsData.CREATOR);
				break;
			}
		} while(true);
		// Fields that never appeared stay null in the payload, and if a field id repeats, the
		// later value replaces the earlier one.
		ParcelReader2.ensureAtEnd(end, parcel);
		return new SecurePaymentsPayload(bytes, paymentsData);
	}
}
