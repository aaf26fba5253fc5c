/*
 * Holds one argument value as a tagged union: `kind` picks which of the typed fields carries the
 * value. `toString` reads only that field. `writeToParcel` writes every field, whatever the kind,
 * so the receiver gets all slots. The static block builds `VALUE_SCHEMA`, which describes the
 * allowed value types 1 to 5, where type 5 has elements limited to types 1 to 4. It also sets
 * `CREATOR`, the object the Parcelable contract uses to rebuild instances.
 */
package com.google.android.apps.aicore.aidl;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.common.internal.safeparcel.AbstractSafeParcelable;

import unnamed.ArrayUtil;
import unnamed.Errors;
import unnamed.ImmutableList;
import unnamed.ResponseSchemaBuilder;
import unnamed.SafeParcelWriter;
import unnamed.WalleArgsValueCreator;

public class WalleArgsValue
        extends AbstractSafeParcelable
        implements Bundleable
{
        public static final ResponseSchema VALUE_SCHEMA;
        public static final Parcelable.Creator CREATOR;
        /**
         * Selector read by `toString`: 0 string, 1 boolean, 2 int, 3 double, 4 list, 5 long; only
         * the matching field is meaningful, the others keep whatever they hold.
         */
        public int kind;
        public int intValue;
        public boolean boolValue;
        public String stringValue;
        public long longValue;
        public double doubleValue;
        public ImmutableList listValue;

        @Override
        public final String toString()
        {
                // For example, kind 2 with `intValue` 7 returns "7", and kind 0 returns
                // `stringValue` itself, which may be null; kind 4 dereferences `listValue`, so a
                // list value must be non-null.
                switch(this.kind) {
                case 0:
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
                }
                // Any kind outside 0 to 5 is handed to `Errors.failWithValue` with this message;
                // the null below is returned only if that call comes back normally.
                Errors.failWithValue(this.kind, "Unsupported kind: ");
                return null;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int flags)
        {
                // `start` marks where this object's header begins and must be passed to
                // `finishObjectHeader` at the end so the object's extent can be closed.
                int start = SafeParcelWriter.beginObjectHeader(20293, parcel);
                int kindValue = this.kind;
                // Each primitive gets an explicit header of field id plus byte size before the raw
                // write; 4 matches the bytes of an int.
                SafeParcelWriter.writeHeader(parcel, 1, 4);
                parcel.writeInt(kindValue);
                SafeParcelWriter.writeString(parcel, 2, this.stringValue);
                // The boolean travels as an int, 1 for true and 0 for false, under field id 3.
                int boolAsInt = this.boolValue ? 1 : 0;
                SafeParcelWriter.writeHeader(parcel, 3, 4);
                parcel.writeInt(boolAsInt);
                int intVal = this.intValue;
                SafeParcelWriter.writeHeader(parcel, 4, 4);
                parcel.writeInt(intVal);
                double doubleVal = this.doubleValue;
                // Doubles and longs declare size 8, their width in bytes.
                SafeParcelWriter.writeHeader(parcel, 5, 8);
                parcel.writeDouble(doubleVal);
                // Unlike the primitives, the list goes through `writeList` with no explicit size
                // here; it is field id 6.
                SafeParcelWriter.writeList(6, parcel, this.listValue);
                long longVal = this.longValue;
                SafeParcelWriter.writeHeader(parcel, 7, 8);
                parcel.writeLong(longVal);
                SafeParcelWriter.finishObjectHeader(start, parcel);
        }

        static {
                // Schema of the elements of a list value: types 1 to 4
                ResponseSchemaBuilder itemsBuilder = ResponseSchema.newBuilder();
                Object[] itemTypes = new Object[4];
                ResponseSchemaBuilder itemType1 = ResponseSchema.newBuilder();
                itemType1.setType(1);
                itemTypes[0] = itemType1.build();
                ResponseSchemaBuilder itemType2 = ResponseSchema.newBuilder();
                itemType2.setType(2);
                itemTypes[1] = itemType2.build();
                ResponseSchemaBuilder itemType3 = ResponseSchema.newBuilder();
                itemType3.setType(3);
                itemTypes[2] = itemType3.build();
                ResponseSchemaBuilder itemType4 = ResponseSchema.newBuilder();
                itemType4.setType(4);
                itemTypes[3] = itemType4.build();
                // Verifies each of the four element schemas is non-null before the array is
                // wrapped as a four-entry immutable list.
                ArrayUtil.checkElementsNotNull(4, itemTypes);
                itemsBuilder.properties = ImmutableList.fromArray(4, itemTypes);
                ResponseSchema itemsSchema = itemsBuilder.build();

                // The top-level schema lists types 1 to 5 as properties. Only type 5 carries
                // `items`, pointing at the element schema above. Because type 5 is not among those
                // elements, a list element cannot itself be a list under this schema.
                ResponseSchemaBuilder valueBuilder = ResponseSchema.newBuilder();
                ResponseSchemaBuilder type1 = ResponseSchema.newBuilder();
                type1.setType(1);
                ResponseSchema schema1 = type1.build();
                ResponseSchemaBuilder type2 = ResponseSchema.newBuilder();
                type2.setType(2);
                ResponseSchema schema2 = type2.build();
                ResponseSchemaBuilder type3 = ResponseSchema.newBuilder();
                type3.setType(3);
                ResponseSchema schema3 = type3.build();
                ResponseSchemaBuilder type4 = ResponseSchema.newBuilder();
                type4.setType(4);
                ResponseSchema schema4 = type4.build();
                ResponseSchemaBuilder type5 = ResponseSchema.newBuilder();
                type5.setType(5);
                type5.items = itemsSchema;
                valueBuilder.properties = ImmutableList.of(schema1, schema2, schema3, schema4, type5.build());
                valueBuilder.description = "The actual value of the argument";
                // Both statics are assigned once, at class initialisation, before any instance can
                // be parcelled.
                VALUE_SCHEMA = valueBuilder.build();
                CREATOR = new WalleArgsValueCreator();
        }
}
