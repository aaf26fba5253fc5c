package unnamed;

import android.app.Activity;

import java.util.WeakHashMap;

/**
 * Installs a share-kit peer as the provider of its activity's request and handler, for the
 * activity's screens to look up, until the activity uninstalls it.
 */
public final class ShareKitProviderInstaller {
    public static final ShareKitProviderInstaller INSTANCE = new ShareKitProviderInstaller();
    public final WeakHashMap<Activity, ShareKitActivityPeer> installed = new WeakHashMap<>();

    public final synchronized void installProviders(ShareKitActivityPeer peer) {
        installed.put(peer.activity, peer);
    }

    public final synchronized void uninstallProviders(ShareKitActivityPeer peer) {
        installed.remove(peer.activity);
    }
}
