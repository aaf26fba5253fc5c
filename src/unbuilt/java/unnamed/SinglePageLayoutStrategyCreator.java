/*
 * Parcelable creator that rebuilds a SinglePageLayoutStrategy, reading an int and a float for the
 * constructor, then an int into W, a float into X, and float arrays into Y and Z.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.pdf.view.layout.SinglePageLayoutStrategy;

public final class SinglePageLayoutStrategyCreator implements Parcelable.Creator {
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readInt = parcel.readInt();
        SinglePageLayoutStrategy singlePageLayoutStrategy = new SinglePageLayoutStrategy(readInt, parcel.readFloat());
        singlePageLayoutStrategy.W = parcel.readInt();
        singlePageLayoutStrategy.X = parcel.readFloat();
        // readFloatArray fills the existing arrays, so Y and Z must already have the written
        // lengths.
        parcel.readFloatArray(singlePageLayoutStrategy.Y);
        parcel.readFloatArray(singlePageLayoutStrategy.Z);
        return singlePageLayoutStrategy;
    }

    @Override
    public final Object[] newArray(int i) {
        return new SinglePageLayoutStrategy[i];
    }
}
