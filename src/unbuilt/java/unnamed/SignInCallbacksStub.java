/*
 * Handles binder calls for the sign-in callbacks interface and decodes each call's Parcel
 * arguments by transaction code. Codes 3, 4, 6, 7, 8 and 9 are read up to finishRead. Code 8 then
 * passes its SignInResponse to the abstract onSignInResponse, which subclasses implement. Any
 * other code returns false and writes nothing to out. Each handled code writes a no-exception
 * marker to the reply and returns true.
 */
package unnamed;

import android.os.IInterface;
import android.os.Parcel;

import com.google.android.gms.auth.api.signin.GoogleSignInAccount;
import com.google.android.gms.common.ConnectionResult;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.signin.internal.AuthAccountResult;
import com.google.android.gms.signin.internal.RecordConsentByConsentResultResponse;
import com.google.android.gms.signin.internal.SignInResponse;

public abstract class SignInCallbacksStub extends BaseContainer
        implements IInterface {

    public SignInCallbacksStub() {
        // The interface descriptor string given to BaseContainer.
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int functionId, Parcel in, Parcel out) {
        switch (functionId) {
            case 3:
                // Arguments must be read in the order the caller wrote them. Reading them in a
                // different order would misparse the rest of the parcel.
                ConnectionResult connectionResult = (ConnectionResult)
                        ParcelHelper.readParcelable(in, ConnectionResult.CREATOR);
                AuthAccountResult authAccountResult = (AuthAccountResult)
                        ParcelHelper.readParcelable(in, AuthAccountResult.CREATOR);
                BaseContainer.finishRead(in);
                break;
            case 4:
                Status status4 = (Status)
                        ParcelHelper.readParcelable(in, Status.CREATOR);
                BaseContainer.finishRead(in);
                break;
            case 6:
                Status status6 = (Status)
                        ParcelHelper.readParcelable(in, Status.CREATOR);
                BaseContainer.finishRead(in);
                break;
            case 7:
                Status status7 = (Status)
                        ParcelHelper.readParcelable(in, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount)
                        ParcelHelper.readParcelable(in, GoogleSignInAccount.CREATOR);
                BaseContainer.finishRead(in);
                break;
            case 8:
                SignInResponse signInResponse = (SignInResponse)
                        ParcelHelper.readParcelable(in, SignInResponse.CREATOR);
                BaseContainer.finishRead(in);
                // The subclass callback runs after finishRead and before the reply is written.
                onSignInResponse(signInResponse);
                break;
            case 9:
                RecordConsentByConsentResultResponse consentResponse = (RecordConsentByConsentResultResponse)
                        ParcelHelper.readParcelable(in, RecordConsentByConsentResultResponse.CREATOR);
                BaseContainer.finishRead(in);
                break;
            default:
                return false;
        }
        // Reached only by the handled codes listed above.
        out.writeNoException();
        return true;
    }

    public abstract void onSignInResponse(SignInResponse signInResponse);
}
