/*
 * Handles a load status message for a host held through a weak reference. It first updates the
 * host's load state according to the status ordinal. It then hands the status to the host's
 * onLoadResult on the UI thread: directly when already on that thread, otherwise by posting an
 * IndexedCallback to the host's handler.
 */
package unnamed;

import android.os.Handler;

import java.lang.ref.WeakReference;

public final class LoadResultHandler extends KeyedEvent {

    public WeakReference hostRef;

    @Override
    public final void dispatch(Object message) {
        LoadMessage loadMessage = (LoadMessage)message;
        // If the host has already been collected, the message is dropped.
        MessageHost2 host = (MessageHost2)hostRef.get();
        if (host != null) {
            int statusCode = loadMessage.code;
            if (host.loadState != null) {
                // Ordinal 0 leaves the state unchanged, and ordinal 1 marks it LOADED. Ordinals 2
                // and 3 also fire the state's onLoaded callback. Any other ordinal changes
                // nothing.
                switch (BehaviorUtils.ordinalOf(statusCode)) {
                    case 0:
                        host.loadState.getClass();
                        break;
                    case 1:
                        host.loadState.setState(LoadState2.LOADED);
                        break;
                    case 2:
                        LoadState3 state2 = host.loadState;
                        state2.setState(LoadState2.LOADED);
                        state2.callback.onLoaded();
                        break;
                    case 3:
                        LoadState3 state3 = host.loadState;
                        state3.setState(LoadState2.LOADED);
                        state3.callback.onLoaded();
                        break;
                }
            }
            Handler handler = host.handler;
            if (Threading.runningOnUiThread()) {
                host.onLoadResult(statusCode);
            }
            else {
                // Throws NullPointerException here if the host has no handler.
                handler.getClass();
                handler.post(new IndexedCallback(host, statusCode));
            }
        }
    }

    public LoadResultHandler(ProviderSource provider, int id, Object[] params) {
        super(provider, id, params);
    }
}
