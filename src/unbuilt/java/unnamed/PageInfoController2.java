/*
 * Gathers what a page info view shows about the current page: whether an offline copy exists, a
 * formatted date, a PDF kind, and the matching title and label strings. The constructor reads tab,
 * offline-page and URL state once and caches it in fields. getSubtitle depends on the pageType and
 * lastVisitedDate set there, while getTitle and isOffline look the tab up again on every call.
 */
package unnamed;

import J.N;

import android.content.Context;
import android.text.TextUtils;

import java.text.DateFormat;
import java.util.Date;
import java.util.Set;
import java.util.function.Supplier;
import java.util.regex.Pattern;

import org.chromium.chrome.browser.offlinepages.OfflinePageItem;
import org.chromium.chrome.browser.pdf.PdfUtils;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.chrome.browser.tab.TabImpl;
import org.chromium.content_public.browser.WebContents;
import org.chromium.url.GURL;

public final class PageInfoController2
{
    public final ProfileWrapper profileWrapper;
    public final boolean urlMatches;
    public final boolean isEnabled;
    public byte pageType;
    public String offlineTitle;
    public final Context context;
    public final WebContents webContents;
    public final Supplier pdfSupplier;
    public final CardObserver trackerRegistry;
    public final Profile profile;
    public final CardObserver mainPanel;
    public final TabLauncher3 pageSecurity;
    public final String origin;
    public String lastVisitedDate;
    public final TabCallback tabCallback;
    
    public PageInfoController2(final Context context, final WebContents webContents, final Supplier pdfSupplier, final TabCallback tabCallback, final CardObserver mainPanel, final CardObserver trackerRegistry, final TabLauncher3 pageSecurity, final String origin) {
        final ProfileWrapper profileWrapper = new ProfileWrapper(Profile.c(webContents));
        final TabImpl tab = TabActivityUtils.getTab(webContents);
        boolean urlMatches = false;
        TabPage page;
        // True only when a tab is found, its page object is non-null and that page reports itself
        // tab-like.
        final boolean isTabLike = tab != null && (page = tab.g) != null && page.isTabLike();
        final boolean hasOfflinePage = OfflinePages.getOfflinePage(webContents) != null;
        GURL normalizeGurl;
        if (webContents != null) {
            normalizeGurl = GurlUtils.normalizeGurl(webContents.K());
        }
        else {
            normalizeGurl = null;
        }
        // The URL pattern test runs only for a page that is not tab-like, has no offline page and
        // whose URL normalized to non-null; otherwise urlMatches stays false.
        if (!isTabLike && !hasOfflinePage && normalizeGurl != null) {
            final Pattern pattern = UrlPatterns.pattern;
            if (UrlPatterns.isMatch(normalizeGurl.j())) {
                urlMatches = true;
            }
        }
        final boolean isEnabled = N.ZO(79, Profile.c(webContents));
        this.profileWrapper = profileWrapper;
        this.urlMatches = urlMatches;
        this.isEnabled = isEnabled;
        this.pageType = 1;
        this.offlineTitle = null;
        this.context = context;
        this.webContents = webContents;
        this.pdfSupplier = pdfSupplier;
        this.trackerRegistry = trackerRegistry;
        this.profile = Profile.c(webContents);
        this.mainPanel = mainPanel;
        this.pageSecurity = pageSecurity;
        this.origin = origin;
        // pageType stays 1 unless an offline page exists: then it is 2 when that page is being
        // shown and 3 when it is not.
        this.pageType = 1;
        final OfflinePageItem offlinePage = OfflinePages.getOfflinePage(webContents);
        if (offlinePage != null) {
            final long g = offlinePage.g;
            this.offlineTitle = offlinePage.a;
            if (OfflinePages.isShowingOfflinePage(webContents)) {
                this.pageType = 2;
            }
            else {
                this.pageType = 3;
            }
            // A zero value leaves lastVisitedDate null; otherwise it becomes a Date and is
            // formatted in DateFormat.MEDIUM style for the default locale.
            if (g != 0L) {
                final Date date = new Date(g);
                this.lastVisitedDate = DateFormat.getDateInstance(2).format(date);
            }
        }
        this.tabCallback = tabCallback;
        // Each construction records one page_info_opened event on the profile's tracker.
        FeatureTrackerUtil.getTrackerForProfile(this.profile).notifyEvent("page_info_opened");
    }
    
    public final String getSubtitle() {
        final String lastVisitedDate = this.lastVisitedDate;
        final byte pageType = this.pageType;
        // Types 2 and 3 each use their own format string with the date; type 3 with no date falls
        // back to a fixed string, and type 1 gives null.
        if (pageType == 2) {
            return String.format(this.context.getString(2132020842), lastVisitedDate);
        }
        if (pageType == 3) {
            if (TextUtils.isEmpty(lastVisitedDate)) {
                return this.context.getString(2132020870);
            }
            return String.format(this.context.getString(2132020869), lastVisitedDate);
        }
        else {
            return null;
        }
    }
    
    public final String getDetailsLabel() {
        // Returns the label only while isOffline holds, which checks the tab's registry and not
        // pageType.
        if (!this.isOffline()) {
            return null;
        }
        return this.context.getString(2132020843);
    }
    
    public final String getTitle() {
        // PDF types 1, 2 and 3 each map to their own string; 0 and any other value give null.
        final int pdfType = this.getPdfType();
        if (pdfType == 1) {
            return this.context.getString(2132020844);
        }
        if (pdfType != 2) {
            if (pdfType != 3) {
                return null;
            }
            return this.context.getString(2132020845);
        }
        else {
            return this.context.getString(2132020841);
        }
    }
    
    public final int getPdfType() {
        final TabImpl tab = TabActivityUtils.getTab(this.webContents);
        // Stays 0 when no tab is found, its page is null, or the page is not tab-like.
        int pdfType = 0;
        if (tab != null) {
            final TabPage page = tab.g;
            final Set pdfSet = PdfUtils.a;
            if (page != null && page.isTabLike()) {
                pdfType = PdfUtils.d(new GURL(page.getUrl()), page.shouldShowTabStrip());
            }
        }
        return pdfType;
    }
    
    public final boolean isOffline() {
        final TabImpl tab = TabActivityUtils.getTab(this.webContents);
        if (tab != null) {
            final FocusOwnerState state = FocusOwnerState.from(tab);
            // True only when the tab's focus state key is present in its controller's registry; no
            // tab gives false.
            if (state.controller.getRegistry().contains(state.key)) {
                return true;
            }
        }
        return false;
    }
}
