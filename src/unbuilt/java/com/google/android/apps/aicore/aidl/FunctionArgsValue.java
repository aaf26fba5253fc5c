/*
 * A tagged value for function arguments, where kind selects which field holds the value: a string,
 * boolean, int, double, list, long or a struct kept as a Bundle. A static schema lists the
 * accepted shapes. toStruct turns the Bundle into a map of nested values and caches the map, and
 * toString renders whichever field kind selects. The Parcel form carries every field whatever the
 * kind.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.BundleUtil;
import unnamed.ElementCheck;
import unnamed.ErrorMap;
import unnamed.ExceptionThrowers;
import unnamed.FunctionArgsValueCreator;
import unnamed.ImmutableList3;
import unnamed.ImmutableMapBuilder;
import unnamed.ParcelWriter;
import unnamed.RegularErrorMap;
import unnamed.ResponseSchemaBuilder;
import unnamed.StructJsonFormatter;

public class FunctionArgsValue extends AbstractSafeParcelable implements Bundleable {
   /**
    * A schema whose anyOf offers types 1 to 6, where the type 5 entry limits its items to the
    * anyOf of types 1 to 4 built first.
    */
   public static final ResponseSchema VALUE_SCHEMA;
   public static final Parcelable.Creator CREATOR;
   /**
    * Read by toString as 0 string, 1 boolean, 2 int, 3 double, 4 list, 5 long and 6 struct; any
    * other value makes toString throw.
    */
   public int kind;
   /**
    * Built on the first toStruct call that finds a Bundle. It is not cleared if structBundle
    * changes later, so the Bundle must be in place before that call. It is left out of the Parcel
    * and rebuilt from the Bundle on the receiving side.
    */
   public transient volatile RegularErrorMap structCache;
   public Bundle structBundle;
   public boolean boolValue;
   public int intValue;
   public double doubleValue;
   public ImmutableList3 listValue;
   public long longValue;
   public String stringValue;

   static {
      ResponseSchemaBuilder itemSchemaBuilder = ResponseSchema.newBuilder();
      Object[] itemTypes = new Object[4];
      ResponseSchemaBuilder element = ResponseSchema.newBuilder();
      element.setType(1);
      itemTypes[0] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(2);
      itemTypes[1] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(3);
      itemTypes[2] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(4);
      itemTypes[3] = element.build();
      // The null check runs over the four entries before they are wrapped into the list.
      ElementCheck.checkElementsNotNull(4, itemTypes);
      itemSchemaBuilder.anyOf = ImmutableList3.asList(4, itemTypes);
      ResponseSchema itemSchema = itemSchemaBuilder.build();
      ResponseSchemaBuilder schemaBuilder = ResponseSchema.newBuilder();
      Object[] valueTypes = new Object[6];
      element = ResponseSchema.newBuilder();
      element.setType(1);
      valueTypes[0] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(2);
      valueTypes[1] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(3);
      valueTypes[2] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(4);
      valueTypes[3] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(5);
      // Attaching itemSchema here limits list elements to the four types listed in it.
      element.items = itemSchema;
      valueTypes[4] = element.build();
      element = ResponseSchema.newBuilder();
      element.setType(6);
      valueTypes[5] = element.build();
      ElementCheck.checkElementsNotNull(6, valueTypes);
      schemaBuilder.anyOf = ImmutableList3.asList(6, valueTypes);
      schemaBuilder.description = "The actual value of the argument";
      VALUE_SCHEMA = schemaBuilder.build();
      // CREATOR is assigned last; toStruct passes it when reading nested values from the Bundle.
      CREATOR = new FunctionArgsValueCreator();
   }

   /**
    * Returns the cached map when present. Otherwise it builds one entry per Bundle key, skipping
    * keys whose nested value reads as null, and caches the result. With no Bundle it returns null
    * and caches nothing. Concurrent first calls may each build a map, and the volatile write makes
    * the last one visible.
    */
   public final ErrorMap toStruct() {
      RegularErrorMap cache = this.structCache;
      if (cache == null) {
         Bundle bundle = this.structBundle;
         if (bundle != null) {
            ImmutableMapBuilder builder = ErrorMap.builder();
            for (String key : bundle.keySet()) {
               FunctionArgsValue value = (FunctionArgsValue) BundleUtil.getParcelable(bundle, key, CREATOR);
               if (value != null) {
                  builder.put(key, value);
               }
            }
            cache = builder.buildInternal(true);
            this.structCache = cache;
         }
      }

      return cache;
   }

   @Override
   public final String toString() {
      switch(this.kind) {
      case 0:
         // Returns null when stringValue is null.
         return this.stringValue;
      case 1:
         return String.valueOf(this.boolValue);
      case 2:
         return String.valueOf(this.intValue);
      case 3:
         return String.valueOf(this.doubleValue);
      case 4:
         return this.listValue.toString();
      case 5:
         return String.valueOf(this.longValue);
      case 6:
         ErrorMap struct = this.toStruct();
         String text;
         // With no Bundle the struct renders as "{}" instead of null.
         if (struct == null) {
            text = "{}";
         } else {
            text = StructJsonFormatter.toJson(struct);
         }

         return text;
      default:
         // Reached for any kind outside 0 to 6.
         ExceptionThrowers.throwIllegalArgumentWithCount(this.kind, "Unsupported kind: ");
         return null;
      }
   }

   @Override
   public final void writeToParcel(Parcel parcel, int flags) {
      int header = ParcelWriter.beginObject(20293, parcel);
      ParcelWriter.writeHeader(parcel, 1, 4);
      parcel.writeInt(this.kind);
      ParcelWriter.writeString(parcel, 2, this.stringValue);
      ParcelWriter.writeHeader(parcel, 3, 4);
      parcel.writeInt(this.boolValue ? 1 : 0);
      ParcelWriter.writeHeader(parcel, 4, 4);
      parcel.writeInt(this.intValue);
      ParcelWriter.writeHeader(parcel, 5, 8);
      parcel.writeDouble(this.doubleValue);
      ParcelWriter.writeList(6, parcel, this.listValue);
      ParcelWriter.writeHeader(parcel, 7, 8);
      parcel.writeLong(this.longValue);
      ParcelWriter.writeBundle(parcel, 8, this.structBundle);
      ParcelWriter.finishObject(header, parcel);
   }
}
