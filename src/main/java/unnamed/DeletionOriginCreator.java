/*
 * Rebuilds a DeletionOriginSafeParcelable by walking the fields of a length-prefixed parcel object
 * and keeping only field 1 as a byte array.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.chromesync.common.internal.DeletionOriginSafeParcelable;

public final class DeletionOriginCreator implements Parcelable.Creator {
   @Override
   public final Object createFromParcel(Parcel parcel) {
      int end = ParcelReader2.validateObjectHeader(parcel);
      byte[] bytes = null;

      while(parcel.dataPosition() < end) {
         int header = parcel.readInt();
         // The low 16 bits of the header hold the field id. Other fields are skipped, a repeated
         // field 1 overwrites the earlier bytes, and a missing one leaves bytes null.
         if ((65535 & header) != 1) {
            ParcelReader2.skipUnknownField(header, parcel);
            continue;
         }
         bytes = ParcelReader2.readByteArray(header, parcel);
      }

      ParcelReader2.ensureAtEnd(end, parcel);
      return new DeletionOriginSafeParcelable(bytes);
   }

   @Override
   public final Object[] newArray(int size) {
      return new DeletionOriginSafeParcelable[size];
   }
}
