/*
 * Orders ResolveInfo entries by their activity's package name, compared case-sensitively with
 * String.compareTo.
 */
package unnamed;

import android.content.pm.ResolveInfo;

import java.util.Comparator;

public final class ResolveInfoPackageComparator implements Comparator {
  // Sort intent handlers by package name
  @Override
  public final int compare(Object first, Object second) {
    // Unchecked casts: an argument that is not a ResolveInfo throws ClassCastException.
    ResolveInfo resolveInfo1 = (ResolveInfo) first;
    ResolveInfo resolveInfo2 = (ResolveInfo) second;
    String packageName1 = resolveInfo1.activityInfo.packageName;
    String packageName2 = resolveInfo2.activityInfo.packageName;
    return packageName1.compareTo(packageName2);
  }
}
