/*
 * Orders File objects by ascending last-modified time, using Long.compare so that large timestamp
 * gaps cannot overflow as a subtraction could; an argument that is not a File throws
 * ClassCastException.
 */
package unnamed;

import java.io.File;
import java.util.Comparator;

public final class FileModifiedComparator implements Comparator {
   @Override
   public final int compare(Object first, Object second) {
      File firstFile = (File) first;
      File secondFile = (File) second;
      return Long.compare(firstFile.lastModified(), secondFile.lastModified());
   }
}
