/*
 * Play services client bound to a help service through the common base class a. Its overrides
 * supply the binder interface descriptor, the start action string and a constant int, and they
 * convert the returned IBinder into a service interface.
 */
package unnamed;

import android.content.Context;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Looper;

/**
 * Client for com.google.android.gms.googlehelp.service.GoogleHelpService.
 */
public final class GoogleHelpServiceClient extends com.google.android.gms.common.internal.a {

	public HelpConnectionCallbacks connectionCallbacks;

	public GoogleHelpServiceClient(Context context, Looper looper, int clientSettings, ClientSettings2 connectionInfo, BundleResultListener connectionCallbacks, Marker connectionFailedListener) {
		super(context, looper, clientSettings, connectionInfo, connectionCallbacks, connectionFailedListener);
	}

	@Override
	public final String n() {
		// c uses this same descriptor string for queryLocalInterface and the proxy.
		return "com.google.android.gms.googlehelp.internal.common.IGoogleHelpService";
	}

	@Override
	public final String o() {
		return "com.google.android.gms.googlehelp.service.GoogleHelpService.START";
	}

	@Override
	public final boolean A() {
		return true;
	}

	@Override
	public final int i() {
		return 11925000;
	}

	@Override
	public final IInterface c(IBinder iBinder) {
		ServiceInterface3 service;
		if (AbstractNullBase.$assertionsOff) {}
		// A null binder yields null. A same-process implementation found by queryLocalInterface is
		// returned as it is; anything else is wrapped in a GoogleHelpServiceProxy.
		if (iBinder == null) {
			service = null;
		} else {
			IInterface localInterface = iBinder.queryLocalInterface("com.google.android.gms.googlehelp.internal.common.IGoogleHelpService");
			if (localInterface instanceof ServiceInterface3) {
				service = (ServiceInterface3) localInterface;
			} else {
				service = new GoogleHelpServiceProxy(iBinder, "com.google.android.gms.googlehelp.internal.common.IGoogleHelpService");
			}
		}
		return service;
	}
}
