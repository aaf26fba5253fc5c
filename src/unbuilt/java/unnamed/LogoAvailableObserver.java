/*
 * Receives logo results, writes them into the host's property model, then caches the logo, the
 * host URL and the current time in a per-profile entry.
 */
package unnamed;

import android.graphics.drawable.Drawable;

import org.chromium.chrome.browser.logo.LogoBridge$Logo;
import org.chromium.chrome.browser.logo.LogoBridge$LogoObserver;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;

public final class LogoAvailableObserver implements LogoBridge$LogoObserver {

  public LogoHost host;

  @Override
  public final void onLogoAvailable(LogoBridge$Logo logo, boolean animate) {
    LogoHost host = this.host;
    PropertyModel model = host.model;

    // A null logo clears the cached preference logo. If animate is set, nothing else is updated.
    // Otherwise the drawable becomes the host's fallback only when a profile exists and its
    // template URL service is enabled, and null in every other case. Processing then continues
    // below.
    if (logo == null) {
      Preferences.instance.cachedLogo = null;
      if (animate) {
        return;
      }
      Profile profile = host.profile;
      Drawable drawable =
          (profile != null
                  && TemplateUrlServiceHelper.getTemplateUrlService(profile).isEnabled())
              ? host.fallbackDrawable
              : null;
      model.s(LogoProperties.DRAWABLE, drawable);
    }

    LayerHolder2 layer = new LayerHolder2();
    layer.layer = host;
    model.s(LogoProperties.LAYER, layer);
    model.o(LogoProperties.UI_ID, host.uiId);
    model.s(LogoProperties.LOGO, logo);

    // The per-profile entry is fetched or created, then overwritten even when the logo is null.
    LogoHolder cached =
        (LogoHolder) LogoHolder.EMPTY.getOrCreate(host.profile, new ProfileMapper());
    String logoUrl = host.url;
    cached.logo = logo;
    cached.lastUpdated = System.currentTimeMillis();
    cached.logoUrl = logoUrl;
  }
}
