/*
 * Receives binder transactions for an install-service callback and turns each one into a call on a
 * hook that subclasses override. Both hooks do nothing by default.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;

public abstract class InstallCallbackStub extends BaseContainer {
    public InstallCallbackStub() {
        super("com.google.android.play.core.install.protocol.IInstallServiceCallback");
    }

    public void onStatusUpdate(Bundle bundle) {
    }

    public void onSessionUpdate(Bundle bundle) {
    }

    @Override
    public final boolean dispatchTransaction(int code, Parcel parcel, Parcel reply) {
        // Each known code carries one optional Bundle, written as an int flag (non-zero means
        // present) followed by the bundle. The parcel is checked for leftover data before any hook
        // runs. Code 1 calls onStatusUpdate, code 2 calls onSessionUpdate, code 3 reads its bundle
        // and calls no hook, and any other code returns false.
        switch (code) {
            case 1: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
                ParcelUtils.checkNoUnreadData(parcel);
                onStatusUpdate(bundle);
                return true;
            }
            case 2: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = parcel.readInt() != 0 ? creator.createFromParcel(parcel) : null;
                ParcelUtils.checkNoUnreadData(parcel);
                onSessionUpdate(bundle);
                return true;
            }
            case 3: {
                Parcelable.Creator<Bundle> creator = Bundle.CREATOR;
                Bundle bundle = null;
                if (parcel.readInt() != 0) {
                    bundle = creator.createFromParcel(parcel);
                }
                ParcelUtils.checkNoUnreadData(parcel);
                return true;
            }
            default:
                return false;
        }
    }
}
