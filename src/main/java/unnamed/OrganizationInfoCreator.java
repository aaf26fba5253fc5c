/*
 * One Parcelable.Creator class serves four related types, with the type byte choosing which one to
 * read and build. 0 builds an OrganizationInfo from two nested parcelables. 1 builds an empty
 * ConsumerInfo. 2 builds a CustomerInfo around one CustomerId. Any other value builds a CustomerId
 * from one string. newArray follows the same mapping, so arrays always match the element type this
 * creator produces. Each branch must read fields in exactly the order the matching writer wrote
 * them, or later reads come out misaligned.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$ConsumerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$CustomerInfo;
import com.google.android.libraries.social.populous.core.DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId;

public final class OrganizationInfoCreator implements Parcelable.Creator {
   /**
    * 0 selects OrganizationInfo, 1 ConsumerInfo, 2 CustomerInfo, and every other value CustomerId;
    * there is no error case.
    */
   public final byte type;

   public OrganizationInfoCreator(byte type) {
      this.type = type;
   }

   @Override // android.os.Parcelable.Creator
   public final Object createFromParcel(Parcel parcel) {
      byte type = this.type;
      if (type != 0) {
         if (type != 1) {
            if (type != 2) {
               // Reached for any type outside 0 to 2, so type 3 and type 100 both read a single
               // string into a CustomerId.
               String value = parcel.readString();
               DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId = new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId();
               customerId.value = value;
               return customerId;
            } else {
               // The CustomerId class's own loader is passed so readParcelable can find that class
               // when it rebuilds the nested object.
               ClassLoader loader = DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId.class.getClassLoader();
               DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId customerId = (DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId) parcel.readParcelable(loader);
               DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo = new DynamiteExtendedData$OrganizationInfo$CustomerInfo();
               customerInfo.customerId = customerId;
               return customerInfo;
            }
         } else {
            // ConsumerInfo reads nothing, so the parcel position is left unchanged by this branch.
            return new DynamiteExtendedData$OrganizationInfo$ConsumerInfo();
         }
      } else {
         // Customer info is read before consumer info; swapping these two reads would hand each
         // one the other's bytes.
         DynamiteExtendedData$OrganizationInfo$CustomerInfo customerInfo = (DynamiteExtendedData$OrganizationInfo$CustomerInfo) parcel.readParcelable(DynamiteExtendedData$OrganizationInfo$CustomerInfo.class.getClassLoader());
         DynamiteExtendedData$OrganizationInfo$ConsumerInfo consumerInfo = (DynamiteExtendedData$OrganizationInfo$ConsumerInfo) parcel.readParcelable(DynamiteExtendedData$OrganizationInfo$ConsumerInfo.class.getClassLoader());
         return new DynamiteExtendedData$OrganizationInfo(customerInfo, consumerInfo);
      }
   }

   @Override // android.os.Parcelable.Creator
   public final Object[] newArray(int size) {
      // Must return the same type as createFromParcel for the same byte, for example byte 2 gives
      // a CustomerInfo array.
      byte type = this.type;
      if (type != 0) {
         if (type != 1) {
            return type != 2 ? new DynamiteExtendedData$OrganizationInfo$CustomerInfo$CustomerId[size] : new DynamiteExtendedData$OrganizationInfo$CustomerInfo[size];
         } else {
            return new DynamiteExtendedData$OrganizationInfo$ConsumerInfo[size];
         }
      } else {
         return new DynamiteExtendedData$OrganizationInfo[size];
      }
   }
}
