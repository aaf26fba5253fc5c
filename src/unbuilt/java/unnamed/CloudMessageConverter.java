/*
 * Converts cloud-messaging task data in one of two ways, picked by the mode byte. As a provider it
 * hides bundles that carry a messenger key. As a loader, mode 0 turns the result bundle's
 * notification intent into a CloudMessage, and any other mode passes a completed task's bundle
 * through.
 */
package unnamed;

import android.content.Intent;
import android.os.Bundle;

import com.google.android.gms.cloudmessaging.CloudMessage;

import java.io.IOException;

public final class CloudMessageConverter implements AsyncLoader, ValueProvider5 {
	public final byte mode;
	
	public CloudMessageConverter(final byte mode) {
		this.mode = mode;
	}
	
	@Override
	public final SuccessTask provide(final Object o) {
		final Bundle bundle = (Bundle)o;
		// A bundle with the "google.messenger" key is replaced by null before going to nls.e; any
		// other bundle, including null, goes through unchanged.
		if (bundle != null && bundle.containsKey("google.messenger")) {
			return nls.e((Object)null);
		}
		return nls.e((Object)bundle);
	}
	
	@Override
	public final Object loadValue(final DeferredTask2 deferredTask2) throws IOException {
		switch (mode) {
			case 0: {
				final Intent intent = (Intent)((Bundle)deferredTask2.getResult()).getParcelable("notification_data");
				// Mode 0 gives null rather than throwing when the bundle has no notification_data
				// parcelable.
				if (intent != null) {
					return new CloudMessage(intent);
				}
				return null;
			}
			default: {
				// Other modes throw IOException("SERVICE_NOT_AVAILABLE") for an incomplete task,
				// with the task's exception as the cause.
				if (deferredTask2.isComplete()) {
					return (Bundle)deferredTask2.getResult();
				}
				throw new IOException("SERVICE_NOT_AVAILABLE", deferredTask2.getException());
			}
		}
	}
}
