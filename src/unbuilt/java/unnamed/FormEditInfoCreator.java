/*
 * Rebuilds a FormEditInfo from a Parcel by reading ints, an int array, a string and an optional
 * hit result; the read order must match the order the writer used exactly.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.models.FormEditInfo;

/** Creates {@link FormEditInfo} instances from a {@link Parcel}. */
public final class FormEditInfoCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel in) {
        int docIndex = in.readInt();
        int formType = in.readInt();
        int editType = in.readInt();
        int[] indexes = in.createIntArray();
        String text = in.readString();
        int hit = in.readInt();
        HitResult hitResult = null;
        // A hit value of -1 means no coordinates follow and the hit result stays null; otherwise
        // two floats are read for x and y.
        if (hit != -1) {
            float x = in.readFloat();
            float y = in.readFloat();
            hitResult = new HitResult(hit, x, y);
        }
        // The arguments go to the constructor in a different order from the one they were read in.
        return new FormEditInfo(docIndex, formType, editType, hitResult,
                text, indexes);
    }

    @Override
    public Object[] newArray(int size) {
        return new FormEditInfo[size];
    }
}
