/*
 * Rebuilds an AnnotationToolbarState from a parcel. It reads a tool string, six byte-encoded
 * booleans, two required ToolAttributes, an int and one more boolean, in the order they must have
 * been written. If either ToolAttributes is null, it calls Assertions.fail and returns null.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.annotation.state.AnnotationToolbarState;
import androidx.pdf.view.annotation.state.ToolAttributes;

public final class AnnotationToolbarStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String tool = parcel.readString();
        // Any non-zero byte reads as true.
        boolean firstFlag = parcel.readByte() != 0;
        boolean secondFlag = parcel.readByte() != 0;
        boolean thirdFlag = parcel.readByte() != 0;
        boolean fourthFlag = parcel.readByte() != 0;
        boolean fifthFlag = parcel.readByte() != 0;
        boolean sixthFlag = parcel.readByte() != 0;
        ToolAttributes toolAttributes = (ToolAttributes) ParcelableCompat.readParcelableTyped(parcel, ToolAttributes.class.getClassLoader(), ToolAttributes.class);
        if (toolAttributes == null) {
            Assertions.fail("Required value was null.");
            return null;
        }
        // Read only after the first attributes succeed, so a failure stops reading at that point.
        ToolAttributes toolAttributes2 = (ToolAttributes) ParcelableCompat.readParcelableTyped(parcel, ToolAttributes.class.getClassLoader(), ToolAttributes.class);
        if (toolAttributes2 != null) {
            // Java evaluates arguments left to right, so the int is read before the final boolean
            // byte.
            return new AnnotationToolbarState(tool, firstFlag, secondFlag, thirdFlag, fourthFlag, fifthFlag, sixthFlag, toolAttributes, toolAttributes2, parcel.readInt(), parcel.readByte() != 0);
        }
        Assertions.fail("Required value was null.");
        return null;
    }

    @Override
    public final Object[] newArray(int size) {
        // Returns a typed array filled with nulls, as Parcelable.Creator requires.
        return new AnnotationToolbarState[size];
    }
}
