/*
 * Opens one of two links from the stored ClientIdMetadata, using the Context passed to accept.
 * When mode is non-zero it opens field b with argument 0; otherwise it opens field a with argument
 * 1. metadata must be set before accept runs.
 */
package unnamed;

import android.content.Context;

import java.util.function.Consumer;

import org.chromium.chrome.browser.ui.android.webid.data.ClientIdMetadata;

public final class ClientIdMetadataConsumer implements Consumer {
	public final byte mode;
	public ClientIdMetadata metadata;

	public ClientIdMetadataConsumer(byte mode) {
		this.mode = mode;
	}

	@Override
	public final void accept(Object obj) {
		ClientIdMetadata clientIdMetadata = metadata;
		byte mode = this.mode;
		Context context = (Context) obj;
		if (mode != 0) {
			WebIdUtils.openLink(context, 0, clientIdMetadata.b);
		} else {
			WebIdUtils.openLink(context, 1, clientIdMetadata.a);
		}
	}
}
