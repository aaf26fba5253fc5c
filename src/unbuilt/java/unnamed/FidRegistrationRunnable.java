/*
 * Runs installation-ID work for an InstallationsController, chosen by a byte action. Actions 0 and
 * 1 only call refreshState on the owner. Any other action makes one full pass: read the stored
 * entry under locks, register it or refresh its auth token, write the result back under the same
 * locks, notify FirebaseMessaging listeners if the ID changed, cache a status-4 ID, and finally
 * report either a failure or the result to the owner.
 */
package unnamed;

import android.text.TextUtils;

import com.google.firebase.installations.FirebaseInstallationsException;
import com.google.firebase.messaging.FirebaseMessaging;

import java.io.IOException;
import java.util.HashSet;

public final class FidRegistrationRunnable implements Runnable {
    public final byte action;
    public InstallationsController owner;
    public FidRegistrationRunnable(byte action) {
        this.action = action;
    }

    @Override
    public final void run() {
        switch (action) {
            case 0:
                owner.refreshState();
                break;
            case 1:
                owner.refreshState();
                break;
            default:
                // The static LOCK serializes threads and CrossProcessLock guards the store against
                // other processes; both are held only while reading or writing, never while
                // registering or refreshing.
                Object lock = InstallationsController.LOCK;
                InstallationEntry response;
                synchronized (lock) {
                    InstallationsApp installations = owner.app;
                    installations.ensureNotDeleted();
                    CrossProcessLock crossProcessLock =
                            CrossProcessLock.acquire(installations.context);
                    try {
                        response = owner.store.read();
                    } finally {
                        // acquire may return null, and then the store is read with only the
                        // in-process lock held.
                        if (crossProcessLock != null) {
                            crossProcessLock.release();
                        }
                    }
                }
                InstallationEntry result;
                try {
                    int status = response.status;
                    // Status 5 or 3 leads to a new registration; any other status refreshes the
                    // auth token only when needsRefresh says so, and otherwise the run ends with
                    // nothing written or reported.
                    if (status == 5 || status == 3) {
                        result = owner.registerInstallation(response);
                    } else {
                        // getClass() only forces a NullPointerException when validator is null,
                        // since needsRefresh is static.
                        owner.validator.getClass();
                        if (!TokenExpiryChecker.needsRefresh(response)) {
                            return;
                        }
                        result = owner.refreshAuthToken(response);
                    }
                } catch (FirebaseInstallationsException conversionException) {
                    // A failed registration or refresh is reported to the owner, and nothing is
                    // written to the store.
                    owner.notifyFailure(conversionException);
                    return;
                }
                // The result is stored under both locks before any listener or result notification
                // below.
                synchronized (lock) {
                    InstallationsApp installations = owner.app;
                    installations.ensureNotDeleted();
                    CrossProcessLock crossProcessLock =
                            CrossProcessLock.acquire(installations.context);
                    try {
                        owner.store.write(result);
                    } finally {
                        if (crossProcessLock != null) {
                            crossProcessLock.release();
                        }
                    }
                }
                synchronized (owner) {
                    // Listeners are told only when the result's ID differs from the one read from
                    // the store; TextUtils.equals treats two nulls as equal.
                    if (owner.listeners.size() != 0 && !TextUtils.equals(response.fid, result.fid)) {
                        for (FidChangeListener listener : (HashSet<FidChangeListener>) owner.listeners) {
                            FirebaseMessaging messaging = listener.messaging;
                            // For each listener's messaging instance, g(0L) is called only when
                            // d() is non-null and k is false, with k checked under that instance's
                            // monitor.
                            if (messaging.d() != null) {
                                synchronized (messaging) {
                                    if (!messaging.k) {
                                        messaging.g(0L);
                                    }
                                }
                            }
                        }
                    }
                }
                // Only a status-4 result is cached on the owner, under the owner's monitor.
                if (result.status == 4) {
                    String fid = result.fid;
                    synchronized (owner) {
                        owner.cachedFid = fid;
                    }
                }
                int resultStatus = result.status;
                // Status 5 reports a FirebaseInstallationsException, statuses 2 and 1 report an
                // IOException asking for a retry, and every other status delivers the result; a
                // status-4 entry is cached above and then delivered here.
                if (resultStatus == 5) {
                    owner.notifyFailure(new FirebaseInstallationsException());
                } else if (resultStatus == 2 || resultStatus == 1) {
                    owner.notifyFailure(
                            new IOException(
                                    "Installation ID could not be validated with the Firebase servers (maybe it was deleted)."
                                            + " Firebase Installations will need to create a new Installation ID and auth token. Please"
                                            + " retry your last request."));
                } else {
                    owner.notifyResult(result);
                }
                break;
        }
    }
}
