/*
 * Handles a result by launching the target either as a web app or as a tab. When launchAsWebApp is
 * true, it builds an intent from appName and url, sets its source extra and starts it from
 * AppContextHolder.context. Otherwise ServiceTabLauncher.a receives url and the other request
 * fields captured here.
 */
package unnamed;

import android.content.Intent;

import java.util.List;

import org.chromium.chrome.browser.ServiceTabLauncher;
import org.chromium.content_public.common.ResourceRequestBody;
import org.chromium.url.Origin;

public final class WebAppLauncher implements ResultListener {
   public String appName;
   public String url;
   public int windowId;
   public boolean isIncognito;
   public String postData;
   public int disposition;
   public String referrer;
   public ResourceRequestBody body;
   public Origin origin;
   public boolean isExternal;
   public boolean isTrusted;
   public List extraHeaders;

   @Override
   public final void onResult(String value, boolean launchAsWebApp) {
      String appName = this.appName;
      String url = this.url;
      int windowId = this.windowId;
      boolean isIncognito = this.isIncognito;
      String postData = this.postData;
      int disposition = this.disposition;
      String referrer = this.referrer;
      ResourceRequestBody body = this.body;
      Origin origin = this.origin;
      boolean isExternal = this.isExternal;
      boolean isTrusted = this.isTrusted;
      List extraHeaders = this.extraHeaders;
      // Only appName and url reach the web-app path; windowId, incognito state, post data, headers
      // and the rest serve only the tab path.
      if (launchAsWebApp) {
         Intent intent = WebAppIntents.createIntent(appName, url, true);
         intent.putExtra("org.chromium.chrome.browser.webapp_source", 5);
         AppContextHolder.context.startActivity(intent);
      } else {
         ServiceTabLauncher.a(windowId, isIncognito, url, postData, disposition, referrer, body, origin, isExternal, isTrusted, extraHeaders);
      }

   }
}
