/*
 * Rebuilds a barcode calendar date-time from a Parcel written as a run of tagged fields. It finds
 * where the object ends, then loops over field headers and picks a field from the header's low 16
 * bits: year, month, day, hours, minutes, seconds, a UTC flag or the raw string. Fields missing
 * from the parcel keep their defaults of zero, false or null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.vision.barcode.Barcode$CalendarDateTime;

public final class CalendarDateTimeCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        // Reads the object header and returns the parcel position where this object's fields stop;
        // the loop below reads only up to it.
        int end = ParcelReader.readObjectEnd(parcel);
        int seconds = 0;
        boolean isUtc = false;
        String rawValue = null;
        int minutes = 0;
        int hours = 0;
        int day = 0;
        int month = 0;
        int year = 0;
        while (parcel.dataPosition() < end) {
            int header = parcel.readInt();
            // Only the low 16 bits pick the field, but the full header is passed on to each reader
            // call.
            switch (65535 & header) {
                case 2:
                    year = ParcelReader.readInt(header, parcel);
                    break;
                case 3:
                    month = ParcelReader.readInt(header, parcel);
                    break;
                case 4:
                    day = ParcelReader.readInt(header, parcel);
                    break;
                case 5:
                    hours = ParcelReader.readInt(header, parcel);
                    break;
                case 6:
                    minutes = ParcelReader.readInt(header, parcel);
                    break;
                case 7:
                    seconds = ParcelReader.readInt(header, parcel);
                    break;
                case 8:
                    isUtc = ParcelReader.readBoolean(header, parcel);
                    break;
                case 9:
                    rawValue = ParcelReader.readString(header, parcel);
                    break;
                default:
                    // Unknown ids are skipped rather than rejected, so a parcel with extra fields
                    // still parses.
                    ParcelReader.skipField(header, parcel);
                    break;
            }
        }
        // Called after the loop, with the end position read at the start.
        ParcelReader.checkEnd(end, parcel);
        Barcode$CalendarDateTime calendarDateTime = new Barcode$CalendarDateTime();
        calendarDateTime.T = year;
        calendarDateTime.U = month;
        calendarDateTime.V = day;
        calendarDateTime.W = hours;
        calendarDateTime.X = minutes;
        calendarDateTime.Y = seconds;
        calendarDateTime.Z = isUtc;
        calendarDateTime.a0 = rawValue;
        return calendarDateTime;
    }

    @Override
    public final Object[] newArray(int size) {
        // Called by the Parcelable machinery to make typed arrays; every entry starts as null.
        return new Barcode$CalendarDateTime[size];
    }
}
