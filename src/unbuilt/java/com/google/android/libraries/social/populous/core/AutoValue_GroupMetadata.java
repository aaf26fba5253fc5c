/*
 * Carries group metadata as a Parcelable: an optional member count, two flags, an update time, a
 * name, an affinity, an optional set of members and a sort index. writeToParcel writes each field
 * in a fixed order. An optional field gets a presence byte first, and CREATOR has to mirror that
 * layout exactly.
 */
package com.google.android.libraries.social.populous.core;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.Arrays;

import unnamed.CallStateHolder;
import unnamed.GroupMetadataCreator;
import unnamed.ImmutableHashSet;
import unnamed.ParcelUtils;
import unnamed.ReadOnlyCollection;
import unnamed.SuggestionProvenance;

public final class AutoValue_GroupMetadata extends $AutoValue_GroupMetadata implements Parcelable {
   public static final Creator CREATOR = new GroupMetadataCreator();
   public static final ClassLoader classLoader;

   static {
      classLoader = AutoValue_GroupMetadata.class.getClassLoader();
   }

   public AutoValue_GroupMetadata(CallStateHolder memberCount, boolean owned, boolean pinned, long updateTime, String groupName, PeopleApiAffinity affinity, ImmutableHashSet members) {
      super(memberCount, owned, pinned, updateTime, groupName, affinity, members);
   }

   @Override
   public final int describeContents() {
      return 0;
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      // The count sits in a holder with isPresent and get. An empty holder writes only byte 0, and
      // a present one writes byte 1 and then the int.
      CallStateHolder memberCount = this.memberCount;
      byte marker;
      if (memberCount.isPresent()) {
         marker = 1;
      } else {
         marker = 0;
      }

      parcel.writeByte(marker);
      if (memberCount.isPresent()) {
         parcel.writeInt((Integer)memberCount.get());
      }

      parcel.writeValue(this.owned);
      parcel.writeValue(this.pinned);
      parcel.writeLong(this.updateTime);
      parcel.writeString(this.groupName);
      parcel.writeParcelable(this.affinity, 0);
      // members may be null. Null writes byte 0 and nothing else. Otherwise the set is copied into
      // a SuggestionProvenance array and written as a list through ParcelUtils.
      ReadOnlyCollection members = this.members;
      if (members == null) {
         marker = 0;
      } else {
         marker = 1;
      }

      parcel.writeByte(marker);
      if (members != null) {
         ParcelUtils.writeList(parcel, Arrays.asList((SuggestionProvenance[])members.toArray(new SuggestionProvenance[0])));
      }

      // sortIndex is not a constructor argument here but is always written last. For example, with
      // null members the stream ends with byte 0 and then this int.
      parcel.writeInt(this.sortIndex);
   }
}
