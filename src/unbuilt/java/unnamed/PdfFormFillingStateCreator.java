/*
 * Reads a PdfFormFillingState back from a parcel. The first int goes to the constructor, then the
 * loop, bounded by U, stores one entry into V at each index.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.models.FormWidgetInfo;
import androidx.pdf.view.PdfFormFillingState;

import java.util.ArrayList;
import java.util.List;

public final class PdfFormFillingStateCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        ArrayList list;
        PdfFormFillingState pdfFormFillingState = new PdfFormFillingState(parcel.readInt());
        for (int i = 0; i < pdfFormFillingState.U; i++) {
            // -1 marks a missing list
            if (parcel.readInt() == -1) {
                list = null;
            } else {
                list = new ArrayList();
                parcel.readTypedList(list, FormWidgetInfo.CREATOR);
            }
            List[] lists = pdfFormFillingState.V;
            lists[i] = list;
        }
        return pdfFormFillingState;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new PdfFormFillingState[i];
    }
}
