/*
 * Remote task that sends a deferred install request to a split install service over a binder. The
 * two constructors differ only in mode: the ArrayList overload sets 1 for the language path and
 * the List overload sets 0 for the module path. execute converts the items to bundles, writes the
 * package name, the bundle list, an options bundle and a SplitInstallCallback into a parcel, and
 * sends it with request code 13 or 8. A RemoteException is logged and passed to the completion
 * bridge wrapped in a RuntimeException.
 */
package unnamed;

import android.os.Bundle;
import android.os.Parcel;
import android.os.RemoteException;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public final class LanguageInstallTask extends RemoteTask {

    public final List items;
    public final SplitInstallClient manager;
    public final TaskCompletionBridge callback;
    public final byte mode;

    /**
     * callback1 goes to RemoteTask, while callback2 is the bridge that execute completes;
     * requireNonNull throws a NullPointerException for a null manager.
     */
    public LanguageInstallTask(SplitInstallClient manager1, TaskCompletionBridge callback1, ArrayList arrayList,
            TaskCompletionBridge callback2) {
        super(callback1);
        mode = 1;
        items = arrayList;
        callback = callback2;
        Objects.requireNonNull(manager1);
        manager = manager1;
    }

    /**
     * Java picks this overload only when the list's static type is not ArrayList, because the
     * ArrayList overload is more specific; e.g. a variable typed as List gives mode 0.
     */
    public LanguageInstallTask(SplitInstallClient manager1, TaskCompletionBridge callback1, List items1,
            TaskCompletionBridge callback2) {
        super(callback1);
        mode = 0;
        items = items1;
        callback = callback2;
        Objects.requireNonNull(manager1);
        manager = manager1;
    }

    @Override
    public final void execute() {
        SplitInstallClient client = manager;
        List list = items;
        byte mode1 = mode;
        TaskCompletionBridge completion = callback;
        // A nonzero mode takes the language path, and the cast to ArrayList holds because only the
        // ArrayList constructor sets mode 1.
        if (mode1 != 0) {
            ArrayList converted = (ArrayList) list;
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                // The service is read from the client's connection when execute runs, not when the
                // task is built.
                SplitInstallServiceApi service = (SplitInstallServiceApi) client.serviceConnection.service;
                String packageName = client.packageName;
                ArrayList mapped = SplitInstallClient.toLanguageBundles(converted);
                Bundle bundle = new Bundle();
                // Both paths put the same version code into their options bundle.
                bundle.putInt("playcore_version_code", 20100);
                // The byte flag 1 marks the callback as belonging to the language path; the module
                // path passes 0.
                SplitInstallCallback bridge = new SplitInstallCallback(client, completion, (byte) 1);
                BinderBase binder = (SplitInstallServiceProxy) service;
                // Parcels are read back in the order they were written, so these four writes must
                // stay in this order.
                Parcel parcel = binder.obtainData();
                parcel.writeString(packageName);
                parcel.writeTypedList(mapped);
                ParcelWriter2.writeBundle(parcel, bundle);
                ParcelWriter2.writeBinder(parcel, bridge);
                // Code 13 is used on this path, and the module path sends 8.
                binder.sendRequest(13, parcel);
            } catch (RemoteException e) {
                // The failure goes both to the log and to the completion bridge, wrapped in a
                // RuntimeException.
                SplitInstallClient.logger.error(e, "deferredLanguageInstall(%s)", converted);
                completion.trySetException(new RuntimeException(e));
            }
        } else {
            try {
                if (false) {
                    throw (RemoteException) null;
                }
                SplitInstallServiceApi service = (SplitInstallServiceApi) client.serviceConnection.service;
                String packageName = client.packageName;
                // Module items may be any List and are converted by toModuleBundles instead.
                ArrayList converted = SplitInstallClient.toModuleBundles(list);
                Bundle bundle = new Bundle();
                bundle.putInt("playcore_version_code", 20100);
                SplitInstallCallback bridge = new SplitInstallCallback(client, completion, (byte) 0);
                BinderBase binder = (SplitInstallServiceProxy) service;
                Parcel parcel = binder.obtainData();
                parcel.writeString(packageName);
                parcel.writeTypedList(converted);
                ParcelWriter2.writeBundle(parcel, bundle);
                ParcelWriter2.writeBinder(parcel, bridge);
                binder.sendRequest(8, parcel);
            } catch (RemoteException e) {
                // The log label differs from the language path so the two request kinds can be
                // told apart.
                SplitInstallClient.logger.error(e, "deferredInstall(%s)", list);
                completion.trySetException(new RuntimeException(e));
            }
        }
    }
}
