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
		Uri parse;
		String str = this.filePath;
		String str2 = this.fallbackUri;
		Callback callback = this.callback;
		File file = new File(str);
		try {
			Context context = AppContextHolder.applicationContext;
			parse = FileProviderUtil.getUriForFile(context,
					context.getPackageName() + ".FileProvider", file);
		} catch (Exception e) {
			parse = Uri.parse(str2);
		}
		PostTask.c(7, callback.t(parse));
	}
}
