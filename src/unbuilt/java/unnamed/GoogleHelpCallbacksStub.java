/*
 * Unmarshals incoming transactions for the callbacks interface named by the descriptor string
 * given to BaseContainer. Code 1 reads a GoogleHelp and passes it to onHelpReceived. Code 17 reads
 * an InProductHelp and passes it to onInProductHelpReceived. Both then write a no-exception reply
 * and return true. Codes 2 to 6 and 9 to 19 report through Failures.unsupported and return false,
 * and codes 7 and 8 throw. Subclasses override the two hooks, because the base versions throw.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.googlehelp.GoogleHelp;
import com.google.android.gms.googlehelp.InProductHelp;
import com.google.android.gms.googlehelp.internal.common.TogglingData;

public abstract class GoogleHelpCallbacksStub extends BaseContainer implements IInterface {
    public GoogleHelpCallbacksStub() {
        super("com.google.android.gms.googlehelp.internal.common.IGoogleHelpCallbacks");
    }

    @Override
    public final boolean handleTransaction(int i, Parcel parcel, Parcel parcel2) {
        switch (i) {
            case 1: {
                GoogleHelp googleHelp = (GoogleHelp) ParcelWriter2.readTyped(parcel, GoogleHelp.CREATOR);
                // The payload must be fully consumed before dispatch. checkNoRemainingData runs
                // after the typed read and before the hook is called.
                BaseContainer.checkNoRemainingData(parcel);
                onHelpReceived(googleHelp);
                // The reply is written only after the hook returns. If the hook throws, no
                // no-exception marker is written.
                parcel2.writeNoException();
                return true;
            }
            case 2: {
                // Code 2 still reads its argument and checks for leftover data before reporting
                // unsupported. Codes 9, 13, 15 and 18 do the same with an int or a byte array.
                TogglingData togglingData = (TogglingData) ParcelWriter2.readTyped(parcel, TogglingData.CREATOR);
                BaseContainer.checkNoRemainingData(parcel);
                Failures.unsupported();
                return false;
            }
            case 3:
                Failures.unsupported();
                return false;
            case 4:
                Failures.unsupported();
                return false;
            case 5:
                Failures.unsupported();
                return false;
            case 6:
                Failures.unsupported();
                return false;
            case 7:
                throw new UnsupportedOperationException();
            case 8:
                throw new UnsupportedOperationException();
            case 9:
                parcel.readInt();
                BaseContainer.checkNoRemainingData(parcel);
                Failures.unsupported();
                return false;
            case 10:
                Failures.unsupported();
                return false;
            case 11:
                Failures.unsupported();
                return false;
            case 12:
                Failures.unsupported();
                return false;
            case 13:
                parcel.createByteArray();
                BaseContainer.checkNoRemainingData(parcel);
                Failures.unsupported();
                return false;
            case 14:
                Failures.unsupported();
                return false;
            case 15:
                parcel.createByteArray();
                BaseContainer.checkNoRemainingData(parcel);
                Failures.unsupported();
                return false;
            case 16:
                Failures.unsupported();
                return false;
            case 17: {
                InProductHelp inProductHelp = (InProductHelp) ParcelWriter2.readTyped(parcel, InProductHelp.CREATOR);
                BaseContainer.checkNoRemainingData(parcel);
                onInProductHelpReceived(inProductHelp);
                parcel2.writeNoException();
                return true;
            }
            case 18:
                parcel.createByteArray();
                BaseContainer.checkNoRemainingData(parcel);
                Failures.unsupported();
                return false;
            case 19:
                Failures.unsupported();
                return false;
            // Returning false tells the caller that the code was not handled.
            default:
                return false;
        }
    }

    /**
     * Called for code 1. This base version throws, so a subclass must override it for that
     * transaction to succeed.
     */
    public void onHelpReceived(GoogleHelp googleHelp) {
        throw new UnsupportedOperationException();
    }

    public void onInProductHelpReceived(InProductHelp inProductHelp) {
        throw new UnsupportedOperationException();
    }
}
