/*
 * Opens URLs and starts intents from the activity of the held window; both methods do nothing when
 * the window yields no activity. openUrl launches the URL's spec through TabCreatorManager with
 * fixed options. startIntent limits the intent to this app's package and adds a trusted flag
 * before starting it.
 */
package unnamed;

import android.app.Activity;
import android.content.Intent;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.WebContents;
import org.chromium.ui.base.WindowAndroid;
import org.chromium.url.GURL;

public final class UrlOpener {
  public WindowAndroid windowAndroid;
  public WebContents webContents;

  public final void openUrl(GURL url) {
    final Activity activity = (Activity) windowAndroid.getActivity().get();
    if (activity == null) return;

    LoadUrlParams params = new LoadUrlParams(url.getSpec(), 0);
    TabCreatorManager.get().launchUrl(activity, params, null, -1, false, true, false);
  }

  public final void startIntent(Intent intent) {
        Activity activity = (Activity) windowAndroid.getActivity().get();
        if (activity == null) return;

        intent.setPackage(AppContextHolder.applicationContext.getPackageName());
        FlagUtil.addTrustedFlag(intent);
        activity.startActivity(intent);
    }
}
