/*
 * Rebuilds PdfAnnotation subclasses from a Parcel. A leading int selects the subclass: 1 gives
 * StampAnnotation and 2 gives HighlightAnnotation, and that constructor reads the rest. Any other
 * value returns null after only that int is read.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.annotation.models.HighlightAnnotation;
import androidx.pdf.annotation.models.PdfAnnotation;
import androidx.pdf.annotation.models.StampAnnotation;

public final class PdfAnnotationCreator implements Parcelable.Creator {
		@Override
  		 public final Object createFromParcel(Parcel in) {
           int annotationType = in.readInt();
		   return annotationType != 1 ? annotationType != 2 ? null : new HighlightAnnotation(in) : new StampAnnotation(in);
        }

        @Override
   		 public final Object[] newArray(int size) {
            // Typed array lets callers receive PdfAnnotation arrays.
            return new PdfAnnotation[size];
        }
}
