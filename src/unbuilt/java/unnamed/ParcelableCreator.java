/*
 * A single Parcelable creator for two staggered-grid types, chosen by the type byte: 0 builds a
 * full-span item, and any other value builds saved state. Fields are read in a fixed order that
 * must match the order in which they were written. newArray uses the same choice, so both methods
 * agree on the element type.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem;
import com.google.android.discover.recyclerview.widget.DiscoverStaggeredGridLayoutManager$SavedState;

import java.util.HashMap;

public final class ParcelableCreator implements Parcelable.Creator {
    /**
     * 0 selects full-span items and any other value selects saved state, for both methods.
     */
    public final byte type;

    public ParcelableCreator(byte type) {
        this.type = type;
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        Object t = null;
        byte type = this.type;
        if (type != 0) {
            DiscoverStaggeredGridLayoutManager$SavedState savedState = new DiscoverStaggeredGridLayoutManager$SavedState(0);
            t = savedState;
            savedState.U = parcel.readInt();
            savedState.V = parcel.readInt();
            int savedStatesCount = parcel.readInt();
            savedState.W = savedStatesCount;
            // A count of 0 or less leaves the array unset. Otherwise readIntArray reads its own
            // length prefix, which must equal the count; for example, a count of 3 fills three
            // ints.
            if (savedStatesCount > 0) {
                int[] spanOffsets = new int[savedStatesCount];
                savedState.X = spanOffsets;
                parcel.readIntArray(spanOffsets);
            }
            int spanLookupSize = parcel.readInt();
            // The map is always created and stays empty when the size read is 0 or negative.
            savedState.Y = new HashMap();
            for (int i = 0; i < spanLookupSize; i++) {
                savedState.Y.put(parcel.readString(), Integer.valueOf(parcel.readInt()));
            }
            // Booleans travel as ints and only 1 reads as true, so a 2 would read as false.
            savedState.a0 = parcel.readInt() == 1;
            savedState.b0 = parcel.readInt() == 1;
            savedState.c0 = parcel.readInt() == 1;
            savedState.Z = parcel.createTypedArrayList(DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem.CREATOR);
        } else {
            DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem fullSpanItem = new DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem(0);
            t = fullSpanItem;
            fullSpanItem.U = parcel.readInt();
            fullSpanItem.V = parcel.readInt();
            // In this layout the flag is read before the gap count, unlike in the saved-state
            // layout.
            fullSpanItem.X = parcel.readInt() == 1;
            int gapCount = parcel.readInt();
            if (gapCount > 0) {
                int[] gaps = new int[gapCount];
                fullSpanItem.W = gaps;
                parcel.readIntArray(gaps);
            }
        }
        return t;
    }

    @Override
    public final Object[] newArray(int size) {
        Object[] arr;
        if (this.type != 0) {
            // The array element type follows the same type byte as createFromParcel.
            arr = new DiscoverStaggeredGridLayoutManager$SavedState[size];
        } else {
            arr = new DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem[size];
        }
        return arr;
    }
}
