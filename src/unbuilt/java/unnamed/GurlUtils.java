/*
 * Helpers for distiller URLs on top of GURL and native calls. isLeavingDistiller is true only when
 * the source is a distiller URL, the target is not, and, unless GURL.m rejects the normalized
 * source, a native check on both agrees.
 */
package unnamed;

import J.N;

import android.text.TextUtils;

import org.chromium.url.GURL;

public abstract class GurlUtils {

   public static GURL normalizeGurl(GURL gurl) {
      return gurl.a.isEmpty() ? gurl : (GURL) N.OO(103, gurl.k());
   }

   public static boolean isDistillerUrl(GURL gurl) {
      boolean result = false;
      if (gurl != null && gurl.j().equals("chrome-distiller")) {
         String url = gurl.k();
         // Needs j() to equal chrome-distiller and the k() string to carry that prefix before the
         // native check runs; null or empty input gives false.
         if (!TextUtils.isEmpty(url) && url.startsWith("chrome-distiller:")) {
            result = N.ZO(94, url);
         }
      }
      return result;
   }

   public static boolean isLeavingDistiller(GURL from, GURL to) {
      boolean result = false;
      if (from != null && to != null && isDistillerUrl(from) && !isDistillerUrl(to)) {
         from = normalizeGurl(from);
         if (!GURL.m(from)) {
            result = N.ZOO(22, from, to);
         }
      }

      return result;
   }
}
