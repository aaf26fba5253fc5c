/*
 * Keeps key-to-Parcelable entries in insertion order in data and mirrors them into dataFlow as a
 * Snapshot2 built from ImmutableMaps.copyOf. Each constructor publishes a first snapshot. put
 * changes data and then publishes a fresh snapshot, so observers of dataFlow see each put.
 * Equality, hashing and parcelling use data alone.
 */
package com.google.android.libraries.sharing.sharekit.data;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import unnamed.Collections2;
import unnamed.FlowFactory2;
import unnamed.ImmutableMaps;
import unnamed.KeyValuePair2;
import unnamed.MutableFlow;
import unnamed.ParcelableMapCreator;
import unnamed.RuntimeUtils;
import unnamed.Snapshot2;

/** Class holding an observable map that supports Parcelable types. */
public final class ParcelableMap implements Parcelable {

  public static final Parcelable.Creator CREATOR = new ParcelableMapCreator();

  /**
   * The order kept here is the order entries are parcelled in. Changes made to this map directly,
   * rather than through put, are not published to dataFlow.
   */
  public final LinkedHashMap data;

  public final MutableFlow dataFlow;

  public ParcelableMap() {
    this(Collections2.EMPTY_LIST);
  }

  public ParcelableMap(Collection initialValue) {
    this(toLinkedHashMap(initialValue));
  }

  /**
   * The given map becomes data itself, not a copy, so the caller shares it with this instance.
   */
  public ParcelableMap(LinkedHashMap initialValue) {
    this.data = initialValue;
    Map copy = ImmutableMaps.copyOf(initialValue);
    Snapshot2 snapshot = new Snapshot2();
    snapshot.data = copy;
    this.dataFlow = FlowFactory2.create(snapshot);
  }

  private static LinkedHashMap toLinkedHashMap(Collection initialValue) {
    LinkedHashMap linkedHashMap = new LinkedHashMap<>();
    // A duplicate key replaces the earlier value but keeps its earlier position. For example,
    // pairs (a,1), (b,2), (a,3) give {a=3, b=2}.
    for (KeyValuePair2 keyValuePair : (Iterable<KeyValuePair2>) initialValue) {
      linkedHashMap.put(keyValuePair.key, keyValuePair.value);
    }
    return linkedHashMap;
  }

  @Override
  public final int describeContents() {
    return 0;
  }

  /**
   * Synchronized so that concurrent puts cannot interleave the map change with building and
   * publishing the snapshot; the snapshot is taken after the insert.
   */
  public final synchronized void put(Key key, Parcelable value) {
    data.put(key, value);
    Map copy = ImmutableMaps.copyOf(data);
    Snapshot2 snapshot = new Snapshot2();
    snapshot.data = copy;
    dataFlow.updateState(null, snapshot);
  }

  @Override
  public final boolean equals(Object o) {
    boolean result = true;
    if (this != o) {
      if (o instanceof ParcelableMap) {
        ParcelableMap other = (ParcelableMap) o;
        if (RuntimeUtils.areEqual(data, other.data)) {
          return result;
        }
      }
      result = false;
    }
    return result;
  }

  @Override
  public final int hashCode() {
    return data.hashCode();
  }

  @Override
  public final String toString() {
    return "ParcelableMap(data=" + data + ")";
  }

  @Override
  public final void writeToParcel(Parcel parcel, int flags) {
    LinkedHashMap map = data;
    // The count comes first. Then each entry follows as the key written as a parcelable and the
    // value's own fields, with no type header for the value.
    parcel.writeInt(map.size());
    for (Map.Entry entry : (Set<Map.Entry>) map.entrySet()) {
      Key key = (Key) entry.getKey();
      Object value = entry.getValue();
      parcel.writeParcelable(key, flags);
      // Only keys that carry a creator for their value can be written.
      ((ParcelableKey) key).getClass();
      ((Parcelable) value).writeToParcel(parcel, flags);
    }
  }
}
