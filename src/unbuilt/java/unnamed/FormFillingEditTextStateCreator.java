/*
 * Rebuilds a FormFillingEditTextState from a parcel. It reads the text, the generation identifier
 * and the widget info in that order, and the writer must use the same order. Null text becomes an
 * empty string.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.formfilling.FormFillingEditTextState;
import androidx.pdf.models.FormWidgetInfo;

public final class FormFillingEditTextStateCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        String text = parcel.readString();
        // A null string in the parcel becomes "", so the built state never holds null text.
        if (text == null) {
            text = "";
        }
        int generationIdentifier = parcel.readInt();
        // Uses FormWidgetInfo's own class loader so the nested parcelable can be found when it is
        // unpacked.
        FormWidgetInfo widgetInfo = (FormWidgetInfo) ParcelHelper.readParcelable(
                parcel, FormWidgetInfo.class.getClassLoader(), FormWidgetInfo.class);
        return new FormFillingEditTextState(generationIdentifier, widgetInfo, text);
    }

    @Override
    public final Object[] newArray(int size) {
        return new FormFillingEditTextState[size];
    }
}
