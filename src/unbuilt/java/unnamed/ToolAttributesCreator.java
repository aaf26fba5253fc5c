/*
 * Recreates ToolAttributes from a Parcel by reading two ints and then a PaletteItem, and builds
 * typed arrays of them.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.annotation.colorpalette.model.PaletteItem;
import androidx.pdf.view.annotation.state.ToolAttributes;

public final class ToolAttributesCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel in) {
        // Read order (color, stroke width, palette item) must match the order in which the values
        // were written.
        int color = in.readInt();
        int strokeWidth = in.readInt();
        Parcelable parcelable = ParcelReader.readTyped(in, PaletteItem.class.getClassLoader(), PaletteItem.class);
        boolean hasItem = parcelable != null;
        // A missing palette item is reported through RuntimeChecks.fail; null is returned only if
        // that call returns.
        if (!hasItem) {
            RuntimeChecks.fail("Required value was null.");
            return null;
        }
        return new ToolAttributes(color, strokeWidth, (PaletteItem)parcelable);
    }

    @Override
    public final Object[] newArray(int n) {
        return new ToolAttributes[n];
    }
}
