/*
 * Runnable that checks whether the clipboard URI lies under the screenshot directory's URI. It
 * then passes that directory and a SuffixFilter holding the clipboard path, or null, to a
 * FileUtils call.
 */
package unnamed;

import android.net.Uri;

import java.io.File;
import java.io.IOException;

import org.chromium.base.FileUtils;
import org.chromium.ui.base.Clipboard;

public final class ClipboardFileCleaner implements Runnable {

  @Override
  public final void run() {
    try {
      Uri clipboardUri = Clipboard.getInstance().c();
      File dir = ShareImageUtil.getScreenshotFile();
      boolean inScreenshotDir = false;
      if (clipboardUri != null) {
        Uri dirUri = FileUriProvider.getUriForFile(dir);
        if (dirUri != null) {
          // Containment is a plain string prefix test on the two URIs.
          inScreenshotDir = clipboardUri.toString().startsWith(dirUri.toString());
        }
      }

      // The suffix is null when there is no clipboard URI, no directory URI, or the URI lies
      // outside the directory.
      String contentPath = inScreenshotDir ? clipboardUri.getPath() : null;
      File screenshotDir = ShareImageUtil.getScreenshotFile();
      SuffixFilter filter = new SuffixFilter();
      filter.suffix = contentPath;
      FileUtils.d(screenshotDir, filter);
    } catch (IOException e) {
    }
  }
}
