/*
 * Rebuilds a WalletObjectMessage from a parcel holding a bounded run of tagged fields. The low 16
 * bits of each field header pick the target: ids 2 and 3 are strings, 4 is a TimeInterval, and 5
 * and 6 are UriData values. Any other id is handed to skipUnknownField, and the collected values
 * are copied into the new message only after the loop.
 */
package unnamed;

import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.wobs.TimeInterval;
import com.google.android.gms.wallet.wobs.UriData;
import com.google.android.gms.wallet.wobs.WalletObjectMessage;

public final class WalletObjectMessageCreator implements Parcelable.Creator
{
    @Override
    public final Object createFromParcel(Parcel parcel) {
        int readObjectHeader = ParcelReader2.readObjectHeader(parcel);
        String s = null;
        String s2 = null;
        TimeInterval timeInterval = null;
        UriData uriData = null;
        UriData uriData2 = null;
        // readObjectHeader returns the object's end position, so reading stops there. Fields
        // missing from the parcel stay null, and a repeated id keeps the last value read.
        while (parcel.dataPosition() < readObjectHeader) {
            final int data = parcel.readInt();
            switch (data & 0xFFFF) {
                default: {
                    ParcelReader2.skipUnknownField(data, parcel);
                    continue;
                }
                case 2: {
                    s = ParcelReader2.readString(data, parcel);
                    continue;
                }
                case 3: {
                    s2 = ParcelReader2.readString(data, parcel);
                    continue;
                }
                case 4: {
                    timeInterval = (TimeInterval)ParcelReader2.readParcelable(parcel, data, TimeInterval.CREATOR);
                    continue;
                }
                case 5: {
                    uriData = (UriData)ParcelReader2.readParcelable(parcel, data, UriData.CREATOR);
                    continue;
                }
                case 6: {
                    uriData2 = (UriData)ParcelReader2.readParcelable(parcel, data, UriData.CREATOR);
                    continue;
                }
            }
        }
        ParcelReader2.finishObjectHeader(readObjectHeader, parcel);
        final WalletObjectMessage walletObjectMessage = new WalletObjectMessage();
        walletObjectMessage.U = s;
        walletObjectMessage.V = s2;
        walletObjectMessage.W = timeInterval;
        walletObjectMessage.X = uriData;
        walletObjectMessage.Y = uriData2;
        return walletObjectMessage;
    }
    
    @Override
    public final Object[] newArray(int n) {
        return new WalletObjectMessage[n];
    }
}
