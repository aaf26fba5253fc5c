/*
 * Builds the colors for one color scheme from an intent. The extras give base values through
 * ResultPair.of. If the COLOR_SCHEME_PARAMS sparse array holds a Bundle under colorScheme, each of
 * its three colors replaces the base color only when non-null. Missing extras give
 * ResultPair.of(null).
 */
package unnamed;

import android.content.Intent;
import android.os.Build;
import android.os.Bundle;
import android.util.SparseArray;

public abstract class CustomTabsColorSchemeReader {
  public static ResultPair readColorScheme(int colorScheme, Intent intent) {
    ResultPair baseScheme;
    Bundle extras = intent.getExtras();
    if (extras == null) {
      baseScheme = ResultPair.of(null);
    } else {
      baseScheme = ResultPair.of(extras);

      SparseArray<Bundle> schemeParams = null;
      // API 34 and up reads the sparse array with its element type; older levels read the raw sparse array.
      if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        schemeParams = extras.getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS", Bundle.class);
      } else {
        schemeParams = extras.getSparseParcelableArray("androidx.browser.customtabs.extra.COLOR_SCHEME_PARAMS");
      }
      if (schemeParams != null) {
        Bundle paramsBundle = (Bundle) schemeParams.get(colorScheme);
        if (paramsBundle != null) {
          ResultPair overrideColors = ResultPair.of(paramsBundle);

          // Merges per field. For example, an override with a toolbar color and a null navigation
          // bar color keeps the override's toolbar color and the base navigation bar color.
          baseScheme = new ResultPair(
              overrideColors.toolbarColor != null ? overrideColors.toolbarColor : baseScheme.toolbarColor,
              overrideColors.navigationBarColor != null ? overrideColors.navigationBarColor : baseScheme.navigationBarColor,
              overrideColors.navigationBarDividerColor != null ? overrideColors.navigationBarDividerColor : baseScheme.navigationBarDividerColor
            );
        }
      }
    }
    return baseScheme;
  }
}
