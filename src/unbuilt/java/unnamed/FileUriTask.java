/*
 * Runs in the background to turn a file path into a content URI under the package's FileProvider
 * authority. If that fails, it parses the fallback string instead. The resulting URI is handed to
 * the callback through a posted task.
 */
package unnamed;

import android.content.Context;
import android.net.Uri;

import java.io.File;

import org.chromium.base.Callback;
import org.chromium.base.task.PostTask;

public final class FileUriTask implements Runnable {
	public Callback callback;
	public String fallbackUri;
	public String filePath;

	@Override
	public final void run() {
		Uri uri;
		String path = this.filePath;
		String fallback = this.fallbackUri;
		Callback callback = this.callback;
		File file = new File(path);
		try {
			Context context = AppContextHolder.applicationContext;
			uri = FileProviderUtil.getUriForFile(context,
					context.getPackageName() + ".FileProvider", file);
		} catch (Exception e) {
			// Any exception from the lookup falls back to the supplied URI string, so the callback
			// still receives a URI.
			uri = Uri.parse(fallback);
		}
		// callback.t(uri) builds the runnable that is then posted through PostTask.
		PostTask.c(7, callback.t(uri));
	}
}
