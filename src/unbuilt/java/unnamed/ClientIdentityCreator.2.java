/*
 * Parcelable creator that rebuilds a ClientIdentity from a field-tagged parcel: it reads where the
 * block ends, then loops over field headers whose low 16 bits pick the field.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.ClientIdentity;

public final class ClientIdentityCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader2.readHeader(parcel);
		int id = 0;
		String str = null;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Field 1 is read as the int and field 2 as the string; unknown ids are skipped, and
			// absent fields leave 0 and null.
			switch (65535 & header) {
				case 1:
					id = ParcelReader2.readInt(header, parcel);
					break;
				case 2:
					str = ParcelReader2.readString(header, parcel);
					break;
				default:
					ParcelReader2.skipField(header, parcel);
					break;
			}
		}
		ParcelReader2.checkEnd(end, parcel);
		ClientIdentity identity = new ClientIdentity();
		identity.U = id;
		identity.V = str;
		return identity;
	}

	@Override
	public final Object[] newArray(int i) {
		return new ClientIdentity[i];
	}
}
