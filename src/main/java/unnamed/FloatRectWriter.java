/*
 * Writes a PdfRect to a Parcel as its page int followed by the left, top, right and bottom floats;
 * readers must use this order.
 */
package unnamed;

import android.os.Parcel;

public abstract class FloatRectWriter {
    public static final void writeRectToParcel(PdfRect r, Parcel parcel) {
        parcel.writeInt(r.page);
        parcel.writeFloat(r.left);
        parcel.writeFloat(r.top);
        parcel.writeFloat(r.right);
        parcel.writeFloat(r.bottom);
    }
}
