/*
 * Unpacks a LoyaltyPointsBalance from a Parcel. It reads the object header to find where the
 * object ends, then reads field headers up to that point and routes each one by its id to a typed
 * read. Finally it copies the collected values into a new LoyaltyPointsBalance, and newArray
 * supplies typed arrays.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.LoyaltyPointsBalance;

public final class LoyaltyPointsBalanceCreator implements Parcelable.Creator {
  @Override
  public final Object createFromParcel(Parcel parcel) {
    int end = ParcelReader2.validateObjectHeader(parcel);
    double type = 0.0;
    int balanceType = 0;
    // Stays -1 when field 7 is absent, while every other field keeps 0 or null.
    int numPoints = -1;
    String label = null;
    long balance = 0;
    String factorText = null;
    while (parcel.dataPosition() < end) {
      int next = parcel.readInt();
      // Only the low 16 bits of the header pick the field, so a header whose low half is 6 is read
      // as the long balance whatever its high half holds. A repeated id overwrites the earlier
      // value.
      switch (65535 & next) {
        case 2:
          {
            balanceType = ParcelReader2.readInt(next, parcel);
            break;
          }
        case 3:
          {
            label = ParcelReader2.createString(next, parcel);
            break;
          }
        case 4:
          {
            type = ParcelReader2.readDouble(next, parcel);
            break;
          }
        case 5:
          {
            factorText = ParcelReader2.createString(next, parcel);
            break;
          }
        case 6:
          {
            balance = ParcelReader2.readLong(next, parcel);
            break;
          }
        case 7:
          {
            numPoints = ParcelReader2.readInt(next, parcel);
            break;
          }
        default:
          {
            // Unknown ids are skipped, so parcels carrying extra fields still read.
            ParcelReader2.skipUnknownField(next, parcel);
            break;
          }
      }
    }
    ParcelReader2.ensureAtEnd(end, parcel);
    LoyaltyPointsBalance loyaltyPointsBalance = new LoyaltyPointsBalance();
    // Field ids 2 through 7 land in U through Z in that order.
    loyaltyPointsBalance.U = balanceType;
    loyaltyPointsBalance.V = label;
    loyaltyPointsBalance.W = type;
    loyaltyPointsBalance.X = factorText;
    loyaltyPointsBalance.Y = balance;
    loyaltyPointsBalance.Z = numPoints;
    return loyaltyPointsBalance;
  }

  @Override
  public final Object[] newArray(int size) {
    return new LoyaltyPointsBalance[size];
  }
}
