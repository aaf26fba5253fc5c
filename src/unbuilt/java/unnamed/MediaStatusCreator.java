/*
 * Rebuilds a Cast MediaStatus from a Parcel written in a tagged-field layout. Each value is
 * preceded by an int header whose low 16 bits give the field id. Values are read into locals, and
 * fields that never appear keep their defaults. The constructor is called once the reader reaches
 * the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.cast.AdBreakStatus;
import com.google.android.gms.cast.MediaInfo;
import com.google.android.gms.cast.MediaLiveSeekableRange;
import com.google.android.gms.cast.MediaQueueData;
import com.google.android.gms.cast.MediaQueueItem;
import com.google.android.gms.cast.MediaStatus;
import com.google.android.gms.cast.VideoInfo;

import java.util.ArrayList;

public final class MediaStatusCreator implements Parcelable.Creator {
	@Override
	public final Object createFromParcel(Parcel parcel) {
		// The returned end position bounds the loop below, so reading stops at this object even if
		// more data follows in the parcel.
		int end = ParcelReader2.validateObjectHeader(parcel);
		long[] jArr = null;
		String str = null;
		ArrayList arrayList = null;
		AdBreakStatus adBreakStatus = null;
		VideoInfo videoInfo = null;
		MediaLiveSeekableRange mediaLiveSeekableRange = null;
		MediaQueueData mediaQueueData = null;
		long j = 0;
		long j2 = 0;
		long j3 = 0;
		double d = 0.0d;
		boolean z = false;
		int i = 0;
		int i2 = 0;
		int i3 = 0;
		int i4 = 0;
		int i6 = 0;
		boolean z2 = false;
		double d2 = 0.0d;
		MediaInfo mediaInfo = null;
		// The local names do not follow field order: i5 holds field 4 and i6 holds field 16, so
		// check the switch and the constructor together when editing.
		int i5 = 0;
		while (parcel.dataPosition() < end) {
			int header = parcel.readInt();
			// Only the low 16 bits pick the field, but the full header goes to each reader so it
			// can use the rest of it.
			switch (header & 0xffff) {
				case 2:
					mediaInfo = (MediaInfo) ParcelReader2.createParcelable(parcel, header,
							MediaInfo.CREATOR);
					break;
				case 3:
					j = ParcelReader2.readLong(header, parcel);
					break;
				case 4:
					i5 = ParcelReader2.readInt(header, parcel);
					break;
				case 5:
					d2 = ParcelReader2.readDouble(header, parcel);
					break;
				case 6:
					i = ParcelReader2.readInt(header, parcel);
					break;
				case 7:
					i2 = ParcelReader2.readInt(header, parcel);
					break;
				case 8:
					j2 = ParcelReader2.readLong(header, parcel);
					break;
				case 9:
					j3 = ParcelReader2.readLong(header, parcel);
					break;
				case 10:
					d = ParcelReader2.readDouble(header, parcel);
					break;
				case 11:
					z = ParcelReader2.readBoolean(header, parcel);
					break;
				case 12:
					// Field 12 is a long array and field 17 a typed list of queue items, and both
					// stay null when absent.
					jArr = ParcelReader2.createLongArray(header, parcel);
					break;
				case 13:
					i3 = ParcelReader2.readInt(header, parcel);
					break;
				case 14:
					i4 = ParcelReader2.readInt(header, parcel);
					break;
				case 15:
					str = ParcelReader2.createString(header, parcel);
					break;
				case 16:
					i6 = ParcelReader2.readInt(header, parcel);
					break;
				case 17:
					arrayList = ParcelReader2.createTypedList(parcel, header,
							MediaQueueItem.CREATOR);
					break;
				case 18:
					z2 = ParcelReader2.readBoolean(header, parcel);
					break;
				case 19:
					adBreakStatus = (AdBreakStatus) ParcelReader2.createParcelable(parcel, header,
							AdBreakStatus.CREATOR);
					break;
				case 20:
					videoInfo = (VideoInfo) ParcelReader2.createParcelable(parcel, header,
							VideoInfo.CREATOR);
					break;
				case 21:
					mediaLiveSeekableRange = (MediaLiveSeekableRange) ParcelReader2
							.createParcelable(parcel, header, MediaLiveSeekableRange.CREATOR);
					break;
				case 22:
					mediaQueueData = (MediaQueueData) ParcelReader2.createParcelable(parcel, header,
							MediaQueueData.CREATOR);
					break;
				// Unknown ids are skipped rather than rejected, so parcels carrying extra fields
				// still decode.
				default:
					ParcelReader2.skipUnknownField(header, parcel);
					break;
			}
		}
		// Checks the read position against the end position once the loop has finished.
		ParcelReader2.ensureAtEnd(end, parcel);
		// The arguments follow field ids 2 through 22 in order, so each local must sit in the slot
		// for its id.
		return new MediaStatus(mediaInfo, j, i5, d2, i, i2, j2, j3, d, z,
				jArr, i3, i4, str, i6, arrayList, z2, adBreakStatus, videoInfo,
				mediaLiveSeekableRange, mediaQueueData);
	}

	/**
	 * The array factory required by Parcelable.Creator, whose elements start as null.
	 */
	@Override
	public final Object[] newArray(int i) {
		return new MediaStatus[i];
	}
}
