/*
 * Builds a ClientImpl from the given context, looper, settings and callbacks, and gives it three
 * empty registries.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;

public final class ClientBuilder6 extends ClientBuilder2 {
	@Override
	public final com.google.android.gms.common.internal.a buildClient(Context context, Looper looper, ClientSettings2 clientSettings2, Object obj, ConnectionCallbacks2 connectionCallbacks2, ComponentMarker onConnectionFailedListener) {
		DefaultContentMarker dc = (DefaultContentMarker) obj;
		ClientImpl clientImpl = new ClientImpl(context, looper, 23, clientSettings2, connectionCallbacks2, onConnectionFailedListener);
		// Each registry gets its own new ArraySet2, so the three never share storage.
		clientImpl.firstRegistry = new ArraySet2(0);
		clientImpl.secondRegistry = new ArraySet2(0);
		clientImpl.thirdRegistry = new ArraySet2(0);
		return clientImpl;
	}
}
