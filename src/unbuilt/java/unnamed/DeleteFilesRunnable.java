/*
 * Deletes the entries that a file walker finds under the provider's cache directory, with the
 * walker limited to depth 2. Nothing happens if the directory does not exist.
 */
package unnamed;

import java.io.File;
import java.util.Iterator;

public final class DeleteFilesRunnable implements Runnable {

  public ResourceLoaderConfigProvider owner;

  @Override
  public final void run() {
    ResourceLoaderConfigProvider provider = owner;
    File dir = new File(provider.getCacheDirectory());
    if (dir.exists()) {
      FileWalker walker = new FileWalker();
      walker.root = dir;
      walker.maxDepth = 2;
      Iterator iterator = walker.iterator();
      boolean result = true;
      while (true) {
        FileWalkerIterator fileIterator = (FileWalkerIterator) iterator;
        // The loop ends only when the walker has no more entries.
        if (!fileIterator.hasNext()) {
          return;
        }
        File file = (File) fileIterator.next();
        boolean deleted = file.delete();
        // A failed delete counts as success if the file no longer exists afterwards.
        result = (!deleted && file.exists()) ? false : result;
      }
    }
  }
}
