/*
 * Filters directory listings by a mode byte fixed at construction, accepting directories with
 * all-digit names, the directory named peopleCache, or any directory.
 */
package unnamed;

import android.text.TextUtils;

import java.io.File;
import java.io.FileFilter;

public final class CacheDirFilter implements FileFilter {
  public final byte mode;

  public CacheDirFilter(byte mode) {
    this.mode = mode;
  }

  @Override
  public final boolean accept(File file) {
    switch (mode) {
      case 0:
        // A directory named 12345 passes mode 0, while 12a45 or any plain file does not.
        return file.isDirectory() && TextUtils.isDigitsOnly(file.getName());
      case 1:
        return file.isDirectory() && file.getName().equals("peopleCache");
      case 2:
      // Mode 2 and any unknown mode accept every directory.
      default:
        return file.isDirectory();
    }
  }
}
