/*
 * Checks whether the host of any given URL is in the current allow-list snapshot, either by exact
 * host or by regex.
 */
package unnamed;

import android.net.Uri;

import java.lang.ref.WeakReference;
import java.util.ArrayList;
import java.util.HashSet;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public final class UrlAllowList {

  public AllowListConfig config;
  public WeakReference listenerRef;

  public static boolean matchesAny(String[] defaultSearchEnginesHosts) {
    AllowListSnapshot snapshot = AllowListHolder.instance.snapshot;
    boolean result;

    HashSet hostsNotTlds;
    ArrayList hostsRegex;

    if (snapshot != null) {
      hostsNotTlds = snapshot.hosts;
      hostsRegex = snapshot.patterns;
      // A loaded snapshot with neither hosts nor patterns matches nothing, so the result is false.
      if (hostsRegex != null || hostsNotTlds != null) {
        for (String url : defaultSearchEnginesHosts) {
          Uri uri = Uri.parse(url);
          String host = uri.getHost();
          // URLs without a host are skipped, and the exact host set is tried before the patterns.
          if (host != null) {
            if (hostsNotTlds != null && hostsNotTlds.contains(host))
              return true;

            if (hostsRegex != null) {
              for (java.util.Iterator iterator = hostsRegex.iterator(); iterator.hasNext(); ) {
                Pattern pattern = (Pattern) iterator.next();
                Matcher matcher = pattern.matcher(host);
                // find matches anywhere in the host, so pattern b accepts host abc; the first hit
                // returns true at once.
                boolean found = matcher.find();

                if (found)
                  return true;
              }
            }
          }
        }
      }
      result = false;
    }
    else {
      // Without a loaded list every URL is allowed.
      result = true;
    }

    return result;
  }

  public UrlAllowList() {
    super();
  }
}
