/*
 * Carries the grid's scroll state through an instance-state save: the anchor positions, each
 * span's offset from its padding edge, the key-to-span map, the full-span item list and three
 * layout flags. onSaveInstanceState fills it, onLayoutChildren applies it, and writeToParcel
 * flattens it into a Parcel.
 */
package com.google.android.discover.recyclerview.widget;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;
import java.util.Set;

import unnamed.ParcelableCreator;

public class DiscoverStaggeredGridLayoutManager$SavedState implements Parcelable {
    public static final Parcelable.Creator CREATOR = new ParcelableCreator((byte) 1);
    public int anchorPosition;
    public int visibleAnchorPosition;
    public int spanOffsetsCount;
    public int[] spanOffsets;
    public HashMap spanLookupMap;
    public ArrayList fullSpanItems;
    public boolean reverseLayout;
    public boolean lastLayoutFromEnd;
    public boolean lastLayoutRtl;

    public DiscoverStaggeredGridLayoutManager$SavedState() {}

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int flags) {
        parcel.writeInt(anchorPosition);
        parcel.writeInt(visibleAnchorPosition);
        parcel.writeInt(spanOffsetsCount);
        // The offsets array is written only after a positive count, so a count of 0 is followed
        // directly by the map size.
        if (spanOffsetsCount > 0) {
            parcel.writeIntArray(spanOffsets);
        }
        HashMap map = spanLookupMap;
        // Each map entry is written as a string key followed by its int span index, and a null map
        // writes size 0. The full-span items go last as a typed list.
        if (map != null) {
            parcel.writeInt(map.size());
            for (Map.Entry entry : (Set<Map.Entry>) spanLookupMap.entrySet()) {
                parcel.writeString((String) entry.getKey());
                parcel.writeInt((Integer) entry.getValue());
            }
        } else {
            parcel.writeInt(0);
        }
        parcel.writeInt(reverseLayout ? 1 : 0);
        parcel.writeInt(lastLayoutFromEnd ? 1 : 0);
        parcel.writeInt(lastLayoutRtl ? 1 : 0);
        parcel.writeTypedList(fullSpanItems);
    }

    public DiscoverStaggeredGridLayoutManager$SavedState(int i) {}
}
