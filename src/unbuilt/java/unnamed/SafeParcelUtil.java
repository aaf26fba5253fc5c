package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;
import com.google.android.gms.common.internal.safeparcel.SafeParcelable;

public abstract class SafeParcelUtil {
    /**
     * Deserializes a {@link SafeParcelable} from bytes.
     *
     * @param serialized byte array containing a {@link SafeParcelable}.
     * @param creator    the {@link Parcelable.Creator} for the specific {@link SafeParcelable} class to
     *                   deserialize.
     * @return the deserialized {@link SafeParcelable}.
     */
    public static SafeParcelable fromBytes(byte[] serialized, Parcelable.Creator creator) {
        Parcel p = Parcel.obtain();
        p.unmarshall(serialized, 0, serialized.length);
        p.setDataPosition(0);
        SafeParcelable parcelable = (SafeParcelable) creator.createFromParcel(p);
        p.recycle();
        return parcelable;
    }

    /**
     * Serializes a {@link SafeParcelable} into bytes.
     *
     * @param original the original {@link SafeParcelable} to serialize
     * @return the byte array containing the serialized {@link SafeParcelable}
     */
    public static byte[] toBytes(AbstractSafeParcelable original) {
        Parcel p = Parcel.obtain();
        original.writeToParcel(p, 0);
        byte[] bytes = p.marshall();
        p.recycle();
        return bytes;
    }
}
