/*
 * Runs one of two jobs chosen by kind: it either registers a broadcast receiver that wraps a
 * listener registry, or it classifies the active network into a small int and delivers that int to
 * the registry behind an ExecutorReceiver. The classification reads ConnectivityManager, maps the
 * network type and, for mobile networks, the subtype, to a value. On API 31 and later a value of 5
 * is not delivered directly. Instead a telephony callback is registered on the registry's executor
 * and then unregistered.
 */
package unnamed;

import android.content.Context;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;
import android.telephony.TelephonyManager;

/**
 * With kind 0 it registers an ExecutorReceiver for connectivity-change broadcasts. Any other
 * kind reads the current network and reports a type value to the observer.
 */
public final class ConnectivityProbe implements Runnable {
    /**
     * Fixed at construction; 0 selects receiver registration, and every other value selects
     * classification and reporting.
     */
    public final byte kind;
    public Context context;
    /**
     * Cast according to kind: a ListenerRegistry7 when kind is 0, an ExecutorReceiver otherwise,
     * so a mismatched object throws ClassCastException in run.
     */
    public Object target;

    public ConnectivityProbe(byte kind) {
        this.kind = kind;
    }

    @Override
    public final void run() {
        int type;
        if (this.kind != 0) {
            ExecutorReceiver receiver = (ExecutorReceiver) this.target;
            Context context = this.context;
            ListenerRegistry7 observer = receiver.owner;
            // Throws NullPointerException here if the receiver has no owner, before any system
            // service is queried.
            observer.getClass();
            ConnectivityManager connectivityManager = (ConnectivityManager) context.getSystemService("connectivity");
            // Stays 0 when there is no ConnectivityManager, or when reading the active network
            // throws SecurityException; both cases leave the labeled block before type is
            // reassigned.
            type = 0;
            resolve: {
                if (connectivityManager != null) {
                    NetworkInfo networkInfo;
                    try {
                        networkInfo = connectivityManager.getActiveNetworkInfo();
                    } catch (SecurityException unused) {
                        break resolve;
                    }
                    // 1 means the manager answered but no network is connected; it stands unless
                    // the switch below replaces it.
                    type = 1;
                    if (networkInfo != null && networkInfo.isConnected()) {
                        // Types 0, 4 and 5 are resolved by subtype: for example, subtype 13 gives
                        // 5, subtype 20 gives 9, and an unlisted subtype such as 16 falls to 6.
                        // Types not listed here give 8.
                        switch (networkInfo.getType()) {
                            case 0:
                            case 4:
                            case 5:
                                switch (networkInfo.getSubtype()) {
                                    case 1:
                                    case 2:
                                        type = 3;
                                        break;
                                    case 3:
                                    case 4:
                                    case 5:
                                    case 6:
                                    case 7:
                                    case 8:
                                    case 9:
                                    case 10:
                                    case 11:
                                    case 12:
                                    case 14:
                                    case 15:
                                    case 17:
                                        type = 4;
                                        break;
                                    case 13:
                                        type = 5;
                                        break;
                                    case 18:
                                        type = 2;
                                        break;
                                    case 20:
                                        type = 9;
                                        break;
                                    default:
                                        type = 6;
                                        break;
                                }
                                break;
                            case 1:
                                type = 2;
                                break;
                            case 6:
                                type = 5;
                                break;
                            case 9:
                                type = 7;
                                break;
                            default:
                                type = 8;
                                break;
                        }
                    }
                }
            }
            // Below API 31, and for any value other than 5, the value is delivered at once and
            // nothing else happens.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.S || type != 5) {
                observer.notifyListeners(type);
                return;
            }
            try {
                TelephonyManager telephonyManager = (TelephonyManager) context.getSystemService("phone");
                DisplayInfoCallback callback = new DisplayInfoCallback(observer);
                // The callback is unregistered straight after it is registered. Any
                // RuntimeException from getSystemService, the constructor or either call falls
                // back to delivering 5.
                telephonyManager.registerTelephonyCallback(observer.executor, callback);
                telephonyManager.unregisterTelephonyCallback(callback);
                return;
            } catch (RuntimeException unused2) {
                observer.notifyListeners(5);
                return;
            }
        }
        ListenerRegistry7 networkTypeObserver = (ListenerRegistry7) this.target;
        Context receiverContext = this.context;
        IntentFilter intentFilter = new IntentFilter();
        intentFilter.addAction("android.net.conn.CONNECTIVITY_CHANGE");
        // The two-argument registerReceiver is used, so broadcasts are delivered on the context's
        // main thread.
        receiverContext.registerReceiver(new ExecutorReceiver(networkTypeObserver), intentFilter);
    }
}
