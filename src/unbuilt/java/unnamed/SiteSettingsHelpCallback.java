/*
 * Opens help for the settings page held in settings, in one of two ways chosen by mode. A nonzero
 * mode launches a custom-tab intent for a support page inside this app's own package. Zero calls
 * the settings helper's showHelp with a string resource.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.view.View;

import org.chromium.base.Callback;
import org.chromium.components.browser_ui.site_settings.SingleCategorySettings;

public final class SiteSettingsHelpCallback implements Callback {
  /**
   * Must be set before onResult runs; both paths use its g1 helper and its activity.
   */
  public SingleCategorySettings settings;
  public final byte mode;

  public SiteSettingsHelpCallback(byte mode) {
    super();
    this.mode = mode;
  }

  @Override
  public final void onResult(Object object) {
    SingleCategorySettings settings = this.settings;
    byte mode = this.mode;
    // The result must be a View, or this cast throws ClassCastException.
    View view = (View) object;
    if (mode != 0) {
      PreferenceHierarchyRegistrar registrar = SingleCategorySettings.F1;
      SiteSettingsHelper helper = settings.g1;
      Context context = settings.getActivity();
      // Throws NullPointerException here if helper is null, before any intent is built.
      helper.getClass();
      CustomTabsIntentBuilder builder = new CustomTabsIntentBuilder();
      builder.setTitleVisible(false);
      Intent intent = builder.build().intent;
      intent.setData(Uri.parse("https://support.google.com/chrome/?p=embedded_content"));
      Intent launchIntent = LaunchIntents.createLaunchIntent(context, intent);
      // The launch intent is limited to this app's package and tagged with this app's own
      // application id, so it resolves only within this app.
      launchIntent.setPackage(context.getPackageName());
      // The UI type 0 and the trusted extras are set before the activity is started.
      launchIntent.putExtra("org.chromium.chrome.browser.customtabs.EXTRA_UI_TYPE", 0);
      launchIntent.putExtra("com.android.browser.application_id", context.getPackageName());
      FlagUtil.addTrustedExtras(
          launchIntent);
      FlagUtil.startActivity(context, launchIntent, null);
    } else {
      PreferenceHierarchyRegistrar registrar = SingleCategorySettings.F1;
      SiteSettingsHelper helper = settings.g1;
      Context context = settings.getActivity();
      helper.showHelp(context, 2132019771);
    }
  }
}
