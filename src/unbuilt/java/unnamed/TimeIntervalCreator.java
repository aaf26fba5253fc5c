/*
 * Rebuilds a TimeInterval from a parcel by reading tagged fields up to the object's end position.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;

public final class TimeIntervalCreator implements Parcelable.Creator {
  public TimeIntervalCreator() {
  }

  @Override
  public final Object createFromParcel(Parcel buffer) {
    int cursor = ParcelReader2.validateObjectHeader(buffer);
    long startTime = 0;
    long endTime = 0;

    while (buffer.dataPosition() < cursor) {
      int header = buffer.readInt();

      // The low 16 bits of each header give the field id: 2 fills U, 3 fills V, and any other
      // field is skipped, so an absent field stays 0.
      switch (0xFFFF & header) {
        case 2:
          startTime = ParcelReader2.readLong(header, buffer);
          break;
        case 3:
          endTime = ParcelReader2.readLong(header, buffer);
          break;
        default:
          ParcelReader2.skipUnknownField(header, buffer);
          break;
      }
    }

    // Checks that reading stopped at the object's end position.
    ParcelReader2.ensureAtEnd(cursor, buffer);

    TimeInterval interval = new TimeInterval();
    interval.U = startTime;
    interval.V = endTime;
    return interval;
  }

  @Override
  public final Object[] newArray(int size) {
    return new TimeInterval[size];
  }
}
