/*
 * Connects location-bar status events to a StatusMediator. A refresh creates, or re-points, a
 * cookie-controls bridge for the current tab. Marking stale forces the next refresh to re-point
 * it. A status change pulls colors and security values from the data provider into the mediator
 * and redraws.
 */
package unnamed;

import J.N;

import org.chromium.chrome.browser.omnibox.status.StatusView;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.Tab;
import org.chromium.components.content_settings.CookieControlsBridge;
import org.chromium.content_public.browser.WebContents;
import org.solvitra.JniUniquePtr;

public final class CookieControlsMediator implements TabObserver4 {
  public StatusView statusView;
  public StatusMediator mediator;
  public StatusDelegate delegate;
  public boolean useIncognitoColors;
  public LocationBarData dataProvider;

  @Override
  public final void refreshCookieControls(boolean z) {
    StatusMediator statusMediator = this.mediator;
    // Preparation always runs first, and updateView always runs last, whatever the tab and profile
    // state.
    statusMediator.prepareCookieControls();
    Tab tab = statusMediator.tabProvider.getTab();
    Profile profile = (Profile) statusMediator.profileSupplier.get();
    // Without both a profile and a tab, the bridge and lastTabId stay as they were.
    if (profile != null && tab != null) {
      WebContents webContents = tab.getWebContents();
      if (webContents != null) {
        // An off-the-record profile supplies profile.d() as the extra profile argument; a regular
        // profile passes null.
        Profile regularProfile = profile.isOffTheRecord() ? profile.d() : null;
        // The first refresh builds the bridge. Later refreshes re-point it through the native call
        // only when the tab id differs from the last one or the stale flag is set. The flag is
        // cleared even when the bridge's pointer is null and the native call is skipped.
        if (statusMediator.cookieControlsBridge == null) {
          statusMediator.cookieControlsBridge = new CookieControlsBridge(statusMediator, webContents, regularProfile, profile.f());
        } else if (statusMediator.lastTabId != tab.getId() || statusMediator.cookieControlsStale) {
          CookieControlsBridge cookieControlsBridge = statusMediator.cookieControlsBridge;
          boolean zF = profile.f();
          JniUniquePtr jniUniquePtr = cookieControlsBridge.a;
          if (jniUniquePtr != null) {
            N.VJOOZ(7, JniPtrUtil.getPointer(jniUniquePtr), webContents, regularProfile, zF);
          }
          statusMediator.cookieControlsStale = false;
        }
      }
      // The tab id is recorded even when the tab had no web contents, so a later refresh of the
      // same tab re-points the bridge only if it was marked stale.
      statusMediator.lastTabId = tab.getId();
    }
    statusMediator.updateView(0);
  }

  @Override
  public final void markCookieControlsStale() {
    this.mediator.cookieControlsStale = true;
  }

  public final void updateColors() {
    StatusMediator statusMediator = this.mediator;
    // Colors are copied unconditionally, and the view is redrawn even when they did not change.
    int iconTint = this.dataProvider.getIconTint(this.useIncognitoColors);
    int textColor = this.dataProvider.getTextColor();
    int separatorColor = this.dataProvider.getSeparatorColor();
    statusMediator.iconTint = iconTint;
    statusMediator.textColor = textColor;
    statusMediator.separatorColor = separatorColor;
    statusMediator.updateView(0);
  }

  public final void updateSecurityState() {
    StatusMediator statusMediator = this.mediator;
    int securityLevel = this.dataProvider.getSecurityLevel();
    boolean verboseStatusShown = this.dataProvider.isVerboseStatusShown();
    boolean iconShown = this.dataProvider.isIconShown();
    // Only an actual difference triggers the four updates, in this order. For example, level 2
    // staying 2 while iconShown flips false to true still runs them all.
    boolean changed = false;
    if (statusMediator.securityLevel != securityLevel) {
      statusMediator.securityLevel = securityLevel;
      changed = true;
    }
    if (statusMediator.iconShown != iconShown) {
      statusMediator.iconShown = iconShown;
      changed = true;
    }
    if (statusMediator.verboseStatusShown != verboseStatusShown) {
      statusMediator.verboseStatusShown = verboseStatusShown;
      changed = true;
    }
    if (changed) {
      statusMediator.updateVerboseStatus();
      statusMediator.updateView(0);
      statusMediator.updateIcon();
      statusMediator.updateVisibility();
    }
  }

  @Override
  public final void onStatusChanged() {
    // Colors are applied before the security state, so the redraws that follow from the security
    // update already use the new colors.
    updateColors();
    updateSecurityState();
  }

  @Override
  public final void onPassiveUpdate() {}
}
