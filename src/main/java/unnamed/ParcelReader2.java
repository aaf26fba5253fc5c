package unnamed;

import android.os.BadParcelableException;
import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;

// Reads the numbered fields that ParcelWriter writes. A creator reads the object header, which gives
// the end of the object's data, then one field header after another (id in the low 16 bits) until
// that end, skipping ids it does not know, and checks that it stopped exactly at the end.
public final class ParcelReader2 {
    private static final int OBJECT_HEADER = 20293;

    private ParcelReader2() {
    }

    // The size of the field's data: the high 16 bits of its header, or the int that follows the
    // 0xFFFF marker.
    private static int readSize(int header, Parcel parcel) {
        if ((header & 0xFFFF0000) != 0xFFFF0000) {
            return (header >> 16) & 0xFFFF;
        }
        return parcel.readInt();
    }

    // Reads the object header and returns the position where the object's data ends.
    public static int validateObjectHeader(Parcel parcel) {
        int header = parcel.readInt();
        int size = readSize(header, parcel);
        int start = parcel.dataPosition();
        if ((header & 0xFFFF) != OBJECT_HEADER) {
            throw new BadParcelableException("Expected object header. Got 0x" + Integer.toHexString(header));
        }
        int end = start + size;
        if (end < start || end > parcel.dataSize()) {
            throw new BadParcelableException("Size read is invalid start=" + start + " end=" + end);
        }
        return end;
    }

    public static void ensureAtEnd(int end, Parcel parcel) {
        if (parcel.dataPosition() != end) {
            throw new BadParcelableException("Overread allowed size end=" + end);
        }
    }

    public static void skipUnknownField(int header, Parcel parcel) {
        int size = readSize(header, parcel);
        parcel.setDataPosition(parcel.dataPosition() + size);
    }

    private static void checkSize(int size, int expected) {
        if (size != expected) {
            throw new BadParcelableException("Expected size " + expected + " got " + size + " (0x" + Integer.toHexString(size) + ")");
        }
    }

    public static int readInt(int header, Parcel parcel) {
        checkSize(readSize(header, parcel), 4);
        return parcel.readInt();
    }

    public static boolean readBoolean(int header, Parcel parcel) {
        checkSize(readSize(header, parcel), 4);
        return parcel.readInt() != 0;
    }

    public static long readLong(int header, Parcel parcel) {
        checkSize(readSize(header, parcel), 8);
        return parcel.readLong();
    }

    public static Integer readInteger(int header, Parcel parcel) {
        return readInt(header, parcel);
    }

    public static Long readLongObject(int header, Parcel parcel) {
        return readLong(header, parcel);
    }

    public static float readFloat(int header, Parcel parcel) {
        checkSize(readSize(header, parcel), 4);
        return parcel.readFloat();
    }

    public static String readString(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::readString);
    }

    public static <T> T readParcelable(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(header, parcel, creator::createFromParcel);
    }

    public static <T> ArrayList<T> readTypedList(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(header, parcel, p -> p.createTypedArrayList(creator));
    }

    // Runs read over the field's data and leaves the parcel at its end; an empty field gives null.
    private interface FieldRead<T> {
        T read(Parcel parcel);
    }

    private static <T> T readField(int header, Parcel parcel, FieldRead<T> read) {
        int size = readSize(header, parcel);
        int position = parcel.dataPosition();
        if (size == 0) {
            return null;
        }
        T value = read.read(parcel);
        parcel.setDataPosition(position + size);
        return value;
    }

    public static <T> T[] readTypedArray(Parcel parcel, int header, Parcelable.Creator<T> creator) {
        return readField(header, parcel, p -> p.createTypedArray(creator));
    }

    public static byte[] readByteArray(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::createByteArray);
    }

    public static int[] readIntArray(int header, Parcel parcel) {
        return readField(header, parcel, Parcel::createIntArray);
    }

    public static Bundle readBundle(int header, Parcel parcel) {
        return readField(header, parcel, p -> p.readBundle(ParcelReader2.class.getClassLoader()));
    }

    // Reads what ParcelWriter.writeList writes; the elements' classes load with this class's loader.
    public static ArrayList readList(int header, Parcel parcel) {
        return readField(header, parcel, p -> p.readArrayList(ParcelReader2.class.getClassLoader()));
    }
}
