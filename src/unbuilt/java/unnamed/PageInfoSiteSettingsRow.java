/*
 * Shows a site's settings as a page-info subpage and tracks whether the user changed anything
 * there. createView builds a SingleWebsiteSettings fragment for the site URL and links it back to
 * this row. onSubpageRemoved passes any pending change to a native call, then unlinks and drops
 * the fragment. resetSiteSettings and applyPermission also handle pending changes and set
 * isObserving. clearData acts only while isObserving is set: it clears the controller's collection
 * and makes a native call when a native pointer exists.
 */
package unnamed;

import J.N;

import android.os.Bundle;
import android.view.View;

import org.chromium.components.browser_ui.site_settings.SingleWebsiteSettings;
import org.chromium.components.page_info.PageInfoController;
import org.chromium.components.page_info.PageInfoRowView;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;
import org.solvitra.JniUniquePtr;

public final class PageInfoSiteSettingsRow extends SubpageController {
    public PageInfoController pageInfo;
    public WebContents webContents;
    public PageInfoRowView rowView;
    public String siteHost;
    public GURL siteUrl;
    public boolean hasChanges;
    public boolean showSound;
    public boolean showAutoPip;
    public boolean isObserving;
    public SingleWebsiteSettings settingsPage;
    public int anchorX;
    public int anchorY;

    @Override
    public final String getTitle() {
        return this.siteHost;
    }

    @Override
    public final void refreshSubpage() {
        SingleWebsiteSettings fragment = this.settingsPage;
        if (fragment != null && fragment.p1 != null) {
            fragment.p2();
        }
    }

    @Override
    public final View createView() {
        // Returns null when the base class refuses to create a view, leaving settingsPage
        // unchanged.
        if (!canCreateView()) {
            return null;
        }
        Bundle args = SingleWebsiteSettings.n2(this.siteUrl.k());
        args.putBoolean("org.chromium.chrome.preferences.show_sound", this.showSound);
        args.putBoolean("org.chromium.chrome.preferences.show_auto_pip", this.showAutoPip);
        SingleWebsiteSettings settings = (SingleWebsiteSettings) w4b.h1(this.rowView.getContext(),
                SingleWebsiteSettings.class.getName(), args);
        this.settingsPage = settings;
        settings.l1 = true;
        settings.o1 = this;
        settings.y1 = this.hasChanges;
        // An anchorX of -1 means no anchor was set, so the fragment's position fields are left
        // alone.
        if (this.anchorX != -1) {
            int x = this.anchorX;
            int y = this.anchorY;
            settings.m1 = x;
            settings.n1 = y;
        }
        return createViewForFragment(settings);
    }

    @Override
    public final void onSubpageRemoved() {
        if (hasChanges) {
            // The first argument to the native call differs by path: 2 here, 0 in
            // resetSiteSettings and 1 in applyPermission.
            int changeIndex = 2;
            GURL url = this.siteUrl;
            WebContents contents = this.webContents;
            N.ZIOO(changeIndex, contents, url);
            hasChanges = false;
        }
        SingleWebsiteSettings fragment = this.settingsPage;
        if (fragment != null) {
            // Unlinks the fragment from this row before the view is released.
            fragment.o1 = null;
        }
        releaseView();
        this.settingsPage = null;
    }

    @Override
    public final void clearData() {
        if (this.isObserving) {
            PageInfoController controller = this.pageInfo;
            controller.h0.a.clear();
            JniUniquePtr unique = controller.Y;
            if (unique != null) {
                N.VJ(272, NativePointers.get(unique));
            }
        }
        // Cleared even when nothing was observed, so a second call skips the clearing step.
        this.isObserving = false;
    }

    public final void resetSiteSettings() {
        PageInfoController controller = this.pageInfo;
        if (hasChanges) {
            int changeType = 0;
            GURL url = this.siteUrl;
            WebContents contents = this.webContents;
            N.ZIOO(changeType, contents, url);
            hasChanges = false;
        }
        controller.h(15);
        this.isObserving = true;
        controller.e();
    }

    public final void applyPermission(boolean allow) {
        GURL url = this.siteUrl;
        // Pending changes are dropped here without the native report that the other paths make.
        hasChanges = false;
        WebContents contents = this.webContents;
        if (allow) {
            // When allowing, the second native call is made only if the first one returns false.
            if (!N.ZIOO(1, contents, url)) {
                N.VIIOOO(4, 6, 1, host.browserContext, url, url);
            }
        } else {
            N.VOO(75, contents, url);
        }
        this.isObserving = true;
        // isObserving is set just before clearData, so the clearing step always runs here.
        clearData();
        SingleWebsiteSettings settingsPage = this.settingsPage;
        if (settingsPage != null) {
            if (settingsPage.p1 != null) {
                SiteSettingsChange change = new SiteSettingsChange(url.k(), url.k(), false, 6);
                this.settingsPage.p1.q(change);
            }
            settingsPage = this.settingsPage;
            settingsPage.y1 = false;
            if (settingsPage.p1 != null) {
                settingsPage.p2();
            }
        }
    }

    public PageInfoSiteSettingsRow(SubpageHost controller) {
        super(controller);
    }
}
