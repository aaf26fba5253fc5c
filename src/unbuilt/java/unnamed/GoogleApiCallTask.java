/*
 * Runs one API call against the factory's client and completes a TaskCompletionBridge with the
 * outcome. Depending on the client's state, it maps the client to a result at once or queues a
 * PendingCall on the factory's callback list. Otherwise resultCode selects between queueing the
 * call and setting up a connection, or failing with the factory's last status.
 */
package unnamed;

import android.content.Context;
import android.os.Handler;

import com.google.android.gms.common.api.ApiException;
import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.internal.BaseGmsClient;

public final class GoogleApiCallTask implements Runnable {
	public ResultMapper adapter;
	public GoogleApiClientFactory request;
	public TaskCompletionBridge completionSource;
	public int resultCode;

	@Override
	public final void run() {
		GoogleApiClientFactory factory = this.request;
		int resultCode = this.resultCode;
		ResultMapper adapter = this.adapter;
		TaskCompletionBridge completionSource = this.completionSource;
		CallbackList callbacks = factory.callbacks;
		BaseGmsClient client = factory.client;
		Object result;
		// When client.r() is true the mapper runs now, and an ApiException from it fails the task
		// instead of setting a result.
		if (client.r()) {
			try {
				result = adapter.map(client);
			}
			catch (ApiException e) {
				completionSource.trySetException(e);
				return;
			}

			completionSource.trySetResult(result);
		} else if (client.s()) {
			PendingCall pendingCall = new PendingCall();
			pendingCall.factory = factory;
			pendingCall.mapper = adapter;
			pendingCall.completion = completionSource;
			callbacks.items.add(pendingCall);
		} else {
			// Case 0 queues the call and then installs a ConnectionHolder on the client. Case 1
			// fails at once. Any other index does nothing, which leaves the task uncompleted.
			switch (BehaviorUtils.indexOf(resultCode)) {
				case 0:
					PendingCall pendingCall = new PendingCall();
					pendingCall.factory = factory;
					pendingCall.mapper = adapter;
					pendingCall.completion = completionSource;
					callbacks.items.add(pendingCall);
					ApiAvailability availability = client.k;
					Context context = client.h;
					availability.getClass();
					resultCode = ApiAvailability.checkAvailability(context, 12800000);
					// A nonzero availability code is posted to the client's handler as message 3
					// together with that code. Zero installs the holder and calls y with 2
					// instead.
					if (resultCode != 0) {
						client.y(1, null, -1);
						ConnectionHolder connectionHolder = new ConnectionHolder();
						connectionHolder.client = client;
						client.p = connectionHolder;
						Handler handler = client.l;
						handler.sendMessage(handler.obtainMessage(3, client.C.get(), resultCode, null));
					} else {
						ConnectionHolder connectionHolder = new ConnectionHolder();
						connectionHolder.client = client;
						client.p = connectionHolder;
						client.y(2, null, -1);
					}
					break;
				case 1:
					Status status = callbacks.lastStatus;
					// A last status for which j4() is true is replaced by a status with code 8 and
					// a fixed message before the task is failed.
					if (status.j4()) {
						status = new Status(8, "GmsClient is disconnected with SUCCESS connection status.", null, null);
					}

					completionSource.trySetException(TaskResultFactory.fromStatus(status));
			}
		}
	}

}
