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
        super("com.google.android.gms.signin.internal.ISignInCallbacks");
    }

    @Override
    public final boolean onTransact(int functionId, Parcel in, Parcel out) {
        switch (functionId) {
            case 3:
                ConnectionResult connectionResult = (ConnectionResult)
                        NullableParcelReader.readNullable(in, ConnectionResult.CREATOR);
                AuthAccountResult authAccountResult = (AuthAccountResult)
                        NullableParcelReader.readNullable(in, AuthAccountResult.CREATOR);
                ParcelUtils.checkNoUnreadData(in);
                break;
            case 4:
                Status status4 = (Status)
                        NullableParcelReader.readNullable(in, Status.CREATOR);
                ParcelUtils.checkNoUnreadData(in);
                break;
            case 6:
                Status status6 = (Status)
                        NullableParcelReader.readNullable(in, Status.CREATOR);
                ParcelUtils.checkNoUnreadData(in);
                break;
            case 7:
                Status status7 = (Status)
                        NullableParcelReader.readNullable(in, Status.CREATOR);
                GoogleSignInAccount account = (GoogleSignInAccount)
                        NullableParcelReader.readNullable(in, GoogleSignInAccount.CREATOR);
                ParcelUtils.checkNoUnreadData(in);
                break;
            case 8:
                SignInResponse signInResponse = (SignInResponse)
                        NullableParcelReader.readNullable(in, SignInResponse.CREATOR);
                ParcelUtils.checkNoUnreadData(in);
                onSignInResponse(signInResponse);
                break;
            case 9:
                RecordConsentByConsentResultResponse consentResponse = (RecordConsentByConsentResultResponse)
                        NullableParcelReader.readNullable(in, RecordConsentByConsentResultResponse.CREATOR);
                ParcelUtils.checkNoUnreadData(in);
                break;
            default:
                return false;
        }
        out.writeNoException();
        return true;
    }

    public abstract void onSignInResponse(SignInResponse signInResponse);
}
