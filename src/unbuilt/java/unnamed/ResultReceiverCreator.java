/*
 * Recreates a ResultReceiver from a parcel holding one strong binder, and sizes ResultReceiver
 * arrays for the Parcelable machinery.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.Parcelable;
import android.support.v4.os.ResultReceiver;

public final class ResultReceiverCreator implements Parcelable.Creator {
    @Override
    public final Object[] newArray(int i) {
        // Entries start null; the size is the caller's count.
        return new ResultReceiver[i];
    }

    @Override
    public final Object createFromParcel(Parcel parcel) {
        ResultReceiver resultReceiver = new ResultReceiver();
        IBinder readStrongBinder = parcel.readStrongBinder();
        // reading the flag makes sure ResultReceiverStub is initialized
        boolean assertionsOff = ResultReceiverStub.assertionsOff;
        ResultReceiverInterface resultReceiverInterface = null;
        // A null binder leaves U null; a binder whose local interface for
        // ResultReceiverInterface.DESCRIPTOR is a ResultReceiverInterface, as for an in-process
        // object, is used directly, and any other binder is wrapped in a ResultReceiverProxy
        // holding it in remote.
        if (readStrongBinder != null) {
            IInterface queryLocalInterface = readStrongBinder.queryLocalInterface(ResultReceiverInterface.DESCRIPTOR);
            if (queryLocalInterface == null || !(queryLocalInterface instanceof ResultReceiverInterface)) {
                ResultReceiverProxy resultReceiverProxy = new ResultReceiverProxy();
                resultReceiverProxy.remote = readStrongBinder;
                resultReceiverInterface = resultReceiverProxy;
            } else {
                resultReceiverInterface = (ResultReceiverInterface) queryLocalInterface;
            }
        }
        resultReceiver.U = resultReceiverInterface;
        return resultReceiver;
    }
}
