/*
 * Parcelable creator that rebuilds a PaginationModel by reading, in order, an int for its
 * constructor, an int stored in V and a Point array read into W.
 */
package unnamed;

import android.graphics.Point;
import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.layout.PaginationModel;

public final class PaginationModelCreator implements Parcelable.Creator {

    @Override
    public Object createFromParcel(Parcel source) {
        
        int val1 = source.readInt();
        
        PaginationModel model = new PaginationModel(val1);
        
        int val2 = source.readInt();
        model.V = val2;

        // readTypedArray fills the existing W array, whose length must equal the count stored in
        // the parcel.
        source.readTypedArray(model.W, Point.CREATOR);
        
        
        return model;
    }

    @Override
    public Object[] newArray(int size) {
        return new PaginationModel[size];
    }
}
