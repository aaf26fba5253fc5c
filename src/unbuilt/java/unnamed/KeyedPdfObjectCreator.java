/*
 * Parcelable creator that reads a key string and then a PdfObject from the same parcel, in that
 * order, and pairs them in a KeyedPdfObject.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.KeyedPdfObject;
import androidx.pdf.annotation.models.PdfObject;

public final class KeyedPdfObjectCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String id = parcel.readString();
        // A missing key or object is reported through Logger4 and null is returned instead of a
        // partial object.
        if (id == null) {
            Logger4.report("Parcel should contain a key!");
            return null;
        }
        // The PdfObject must directly follow the key, since its creator reads from the parcel's
        // current position.
        PdfObject pdfObject = (PdfObject) PdfObject.CREATOR.createFromParcel(parcel);
        if (pdfObject == null) {
            Logger4.report("Parcel should contain a PdfObject!");
            return null;
        }
        return new KeyedPdfObject(id, pdfObject);
    }

    @Override
    public final Object[] newArray(int size) {
        return new KeyedPdfObject[size];
    }
}
