/*
 * Rebuilds a WalletCustomTheme from a parcel in a tagged-field layout. validateObjectHeader gives
 * the end position, and each loop pass reads a header int whose low 16 bits pick the field.
 * Unknown ids are skipped, so extra fields do not stop parsing. ensureAtEnd runs after the loop,
 * then the collected values are copied into a new theme.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

import com.google.android.gms.wallet.firstparty.WalletCustomTheme;

public final class WalletCustomThemeCreator implements Parcelable.Creator {
    @Override // android.os.Parcelable.Creator
    public final Object createFromParcel(Parcel parcel) {
        int end = ParcelReader2.validateObjectHeader(parcel);
        // Fields absent from the parcel keep these defaults, 0 or null.
        int i = 0;
        int i2 = 0;
        int i3 = 0;
        Bundle bundle = null;
        String str = null;
        while (parcel.dataPosition() < end) {
            int readInt = parcel.readInt();
            // Example: a header of 0x00010004 masks to 4 and reads a String; the full header is
            // still passed to each reader.
            switch (65535 & readInt) {
                case 2:
                    i3 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 3:
                    bundle = ParcelReader2.createBundle(readInt, parcel);
                    break;
                case 4:
                    str = ParcelReader2.createString(readInt, parcel);
                    break;
                case 5:
                    i2 = ParcelReader2.readInt(readInt, parcel);
                    break;
                case 6:
                    i = ParcelReader2.readInt(readInt, parcel);
                    break;
                default:
                    ParcelReader2.skipUnknownField(readInt, parcel);
                    break;
            }
        }
        ParcelReader2.ensureAtEnd(end, parcel);
        WalletCustomTheme walletCustomTheme = new WalletCustomTheme(0);
        walletCustomTheme.X = bundle;
        walletCustomTheme.U = i3;
        walletCustomTheme.V = i2;
        walletCustomTheme.W = i;
        walletCustomTheme.Y = str;
        return walletCustomTheme;
    }

    @Override // android.os.Parcelable.Creator
    public final Object[] newArray(int i) {
        return new WalletCustomTheme[i];
    }
}
