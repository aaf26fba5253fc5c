/*
 * Holds a ZipEntry together with a separately stored entry name.
 */
package unnamed;

import java.util.zip.ZipEntry;

public final class ZipEntryInfo {
   public String entryName;
   public ZipEntry zipEntry;
}
