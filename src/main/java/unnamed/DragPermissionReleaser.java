/*
 * Releases held drag-and-drop permissions as soon as the observed tab reports progress, removal or
 * a redirect.
 */
package unnamed;

import android.view.DragAndDropPermissions;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.url.GURL;

public final class DragPermissionReleaser implements TabObserver3 {
  public Tab tab;
  public DragAndDropPermissions permissions;

  @Override
  public final void onTabProgressChanged(TabImpl tab, int newProgress) {
    DragPermissionReleaser owner = this;
    // Each of the three callbacks calls V on the tab with this observer and then releases the
    // permissions, so both fields must be set before any callback fires.
    owner.tab.V(owner);
    owner.permissions.release();
  }

  @Override
  public final void onTabRemoved(TabImpl t) {
    DragPermissionReleaser owner = this;
    owner.tab.V(owner);
    owner.permissions.release();
  }

  @Override
  public final void onTabRedirected(Tab t, GURL url) {
    DragPermissionReleaser owner = this;
    owner.tab.V(owner);
    owner.permissions.release();
  }
}
