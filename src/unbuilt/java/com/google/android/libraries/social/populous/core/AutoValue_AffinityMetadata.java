/*
 * Concrete affinity metadata: the constructor copies three flags and two doubles into inherited
 * fields with no checks. writeToParcel emits them in constructor order, and CREATOR must read them
 * back in that order. CLASS_LOADER exposes this class's loader to code that reads nested values.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import unnamed.AffinityMetadataCreator;

public final class AutoValue_AffinityMetadata extends $AutoValue_AffinityMetadata implements Parcelable {

    public AutoValue_AffinityMetadata(
        final boolean isFavorite,
        final boolean isSuggested,
        final boolean isRecent,
        final double score,
        final double weight) {
      this.isFavorite = isFavorite;
      this.isSuggested = isSuggested;
      this.isRecent = isRecent;
      this.score = score;
      this.weight = weight;
    }

    /**
     * Rebuilds instances from a Parcel in the order writeToParcel writes.
     */
    public static final Parcelable.Creator CREATOR
        = new AffinityMetadataCreator();
    /**
     * Captured once at class load time so readers can pass it to Parcel reads.
     */
    public static final ClassLoader CLASS_LOADER = AutoValue_AffinityMetadata.class.getClassLoader();

    @Override public final int describeContents() {
      return 0;
    }

    @Override
    public final void writeToParcel(Parcel out, int flags) {
      // writeValue writes a type tag before each boxed Boolean, so a reader must use readValue for
      // these three and readDouble for the two scores.
      out.writeValue(Boolean.valueOf(isFavorite));
      out.writeValue(Boolean.valueOf(isSuggested));
      out.writeValue(Boolean.valueOf(isRecent));
      out.writeDouble(score);
      out.writeDouble(weight);
    }
  }
