/*
 * A two-argument callback taking a Phenotype service client and a TaskCompletionBridge. For a
 * nonzero mode it sends binder transaction 6, carrying a result relay, a fixed string and a null
 * string. Mode 0 does nothing.
 */
package unnamed;

import android.os.Parcel;

public final class QsbLocalConsumer implements PairCallback {
	public final byte mode;

	public QsbLocalConsumer(byte mode) {
		this.mode = mode;
	}

	@Override
	public final void accept(Object left, Object right) {
		byte mode =  this.mode;
		com.google.android.gms.common.internal.a client = ((PhenotypeServiceClient) left);
		TaskCompletionBridge tc = (TaskCompletionBridge) right;
		if (mode != 0) {
			// The relay is built around tc and written into the parcel as a strong binder
			// interface, so the remote side holds a callback object tied to the pending task.
			ResultRelay resultRelay = new ResultRelay(tc, (byte) 1);
			BinderBase binder = (RemoteServiceProxy6) ((PhenotypeServiceInterface) client.m());
			Parcel obtain = binder.obtainData();
			ParcelWriter2.writeStrongInterface(obtain, resultRelay);
			// The parcel contents are read by the remote side in the order written: the relay
			// first, then this string, then the null string. Reordering these writes would change
			// what the remote side receives.
			obtain.writeString("LOCAL.com.google.android.agsa.QSB");
			obtain.writeString(null);
			binder.transact(6, obtain);
		}
	}
}
