/*
 * Describes a feature by name, model name, numeric type, variant, id and version, plus flags, a
 * description and a release stage. Identity, used by both equals and hashCode, rests on only five
 * of these fields. The object is written to a Parcel as nine tagged fields.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import java.util.Objects;

import unnamed.AIFeatureCreator;
import unnamed.ParcelWriter;
import unnamed.ToStringBuilder;
import unnamed.ToStringHelperFactory;

public class AIFeature extends AbstractSafeParcelable {
   public static final Parcelable.Creator CREATOR = new AIFeatureCreator();
   public final String description;
   public final int flags;
   public final String modelName;
   public final String name;
   public final int releaseStage;
   public final int type;
   public final int variant;
   public final int version;
   public final int id;

   public AIFeature(String name, String modelName, int type, int variant, int id, int version, int flags, String description, int releaseStage) {
      this.name = name;
      this.modelName = modelName;
      this.type = type;
      this.variant = variant;
      this.id = id;
      this.version = version;
      this.flags = flags;
      this.description = description;
      this.releaseStage = releaseStage;
   }

   @Override
   public final boolean equals(Object other) {
      if (this == other) {
         return true;
      }
      if (other instanceof AIFeature) {
         AIFeature feature = (AIFeature)other;
         return this.type == feature.type && this.variant == feature.variant && Objects.equals(this.name, feature.name) && this.id == feature.id && this.version == feature.version;
      }
      return false;
   }

   @Override
   public final int hashCode() {
      return Objects.hash(new Object[]{this.name, this.type, this.variant, this.id, this.version});
   }

   @Override
   public final String toString() {
      ToStringBuilder helper = ToStringHelperFactory.create(this);
      helper.add("name", this.name);
      helper.add("modelName", this.modelName);
      helper.addInt(this.type, "type");
      helper.addInt(this.variant, "variant");
      helper.addInt(this.id, "id");
      helper.addInt(this.version, "version");
      helper.addInt(this.releaseStage, "releaseStage");
      return helper.toString();
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(20293, parcel);
      ParcelWriter.writeString(parcel, 1, this.name);
      ParcelWriter.writeString(parcel, 2, this.modelName);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.type);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.variant);
      ParcelWriter.writeHeader(parcel, 5, 4);
      parcel.writeInt(this.id);
      ParcelWriter.writeHeader(parcel, 6, 4);
      parcel.writeInt(this.version);
      ParcelWriter.writeHeader(parcel, 7, 4);
      parcel.writeInt(this.flags);
      ParcelWriter.writeString(parcel, 8, this.description);
      ParcelWriter.writeHeader(parcel, 9, 4);
      parcel.writeInt(this.releaseStage);
      ParcelWriter.finishObject(header, parcel);
   }
}
