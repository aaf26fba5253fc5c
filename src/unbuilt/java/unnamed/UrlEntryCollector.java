/*
 * Adds one UrlRecord per visited entry to the shared entries list, skipping entries whose mode is
 * 2. Each record keeps the entry index, the URL parsed into a GURL, and flagA.
 */
package unnamed;

import java.util.ArrayList;

import org.chromium.url.GURL;

public final class UrlEntryCollector implements NavigationEntryVisitor {
  public ArrayList entries;

  @Override
  public final void onEntry(int navIndex, int entryIndex, String url, boolean flagA, boolean flagB, int mode) {
    ArrayList entries = this.entries;
    if (mode != 2) {
      UrlRecord record = new UrlRecord();
      record.index = entryIndex;
      record.url = new GURL(url);
      record.enabled = flagA;
      entries.add(record);
    }
  }
}
