/*
 * Rebuilds a ClearCredentialStateResponse from a parcel; the response carries no fields, so every
 * field inside the object's extent is skipped before the reader checks that it stopped exactly at
 * the end.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.identitycredentials.ClearCredentialStateResponse;

public final class ClearCredentialStateResponseCreator implements Parcelable.Creator {
	@Override // android.os.Parcelable.Creator
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader2.readObjectHeader(parcel);
		while (parcel.dataPosition() < end) {
			// Each field's leading int is read here and passed on, which lets the skip step past
			// that field.
			ParcelReader2.skipUnknownField(parcel.readInt(), parcel);
		}
		ParcelReader2.ensureAtEnd(end, parcel);
		return new ClearCredentialStateResponse();
	}

	@Override // android.os.Parcelable.Creator
	public final Object[] newArray(int size) {
		return new ClearCredentialStateResponse[size];
	}
}
