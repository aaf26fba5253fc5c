/*
 * Parcelable creator that reads a ThinkingConfig from a length-framed parcel. Field 1 supplies the
 * int stored in U, other fields are skipped, and finishHeader is given the frame end before the
 * object is built.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.apps.aicore.aidl.ThinkingConfig;

public final class ThinkingConfigCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		int end = ParcelReader2.readHeader(parcel);

		int value = 0;

		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// The low 16 bits of each header hold the field id; for example, header 0x00040001
			// gives id 1.
			int fieldId = header & '\uffff';
			if (fieldId == 1) {
				value = ParcelReader2.readInt(header, parcel);
			} else {
				ParcelReader2.skipUnknownField(header, parcel);
			}
		}

		ParcelReader2.finishHeader(end, parcel);
		ThinkingConfig config = new ThinkingConfig();
		config.U = value;
		return config;
	}

	@Override
	public final Object[] newArray(int size) {
		return new ThinkingConfig[size];
	}
}
