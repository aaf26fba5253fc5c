package unnamed;

import android.os.RemoteException;

public interface ServiceCallback {
    void notifyResult(ServiceResult result, int latencyMs) throws RemoteException;
}
