/*
 * A Parcelable creator that rebuilds StampAnnotation objects from a parcel and makes typed arrays
 * of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.StampAnnotation;

public final class StampAnnotationCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Reads and discards one leading int before the StampAnnotation constructor reads the
        // rest, so the writer must put that int first.
        in.readInt();
        return new StampAnnotation(in);
    }

    @Override
    public final Object[] newArray(int size) {
        return new StampAnnotation[size];
    }
}
