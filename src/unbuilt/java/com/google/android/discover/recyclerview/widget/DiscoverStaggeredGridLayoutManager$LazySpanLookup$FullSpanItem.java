/*
 * A Parcelable record of one full-span item that the staggered grid's fill lays out: its layout
 * position, the side its gaps face (gapDir -1 or 1), the gap size in each span, and whether it
 * left an unwanted gap. onScrollStateChanged scans these records to decide whether to relayout.
 */
package com.google.android.discover.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.ParcelableCreator;

public class DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator((byte) 0);
    public int position;
    public int gapDir;
    public int[] gapPerSpan;
    public boolean hasUnwantedGapAfter;

    public DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final String toString() {
        return "FullSpanItem{mPosition=" + position + ", mGapDir=" + gapDir + ", mHasUnwantedGapAfter="
                + hasUnwantedGapAfter + ", mGapPerSpan=" + Arrays.toString(gapPerSpan) + "}";
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        // Writes position, gapDir and the flag as ints, then the gap array's length and the array
        // itself; a null or empty array is written as a single 0.
        parcel.writeInt(position);
        parcel.writeInt(gapDir);
        parcel.writeInt(hasUnwantedGapAfter ? 1 : 0);
        int[] gaps = gapPerSpan;
        if (gaps != null) {
            int length = gaps.length;
            if (length > 0) {
                parcel.writeInt(length);
                parcel.writeIntArray(gapPerSpan);
                return;
            }
        }
        parcel.writeInt(0);
    }

    public DiscoverStaggeredGridLayoutManager$LazySpanLookup$FullSpanItem(int i) {}
}
