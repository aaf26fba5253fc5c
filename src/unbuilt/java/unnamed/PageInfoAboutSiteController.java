/*
 * Controller for an about-this-site subpage in page info. It sets the row subtitle from a string
 * resource and hides the URL and status icon in its toolbar. When a navigation targets a URL other
 * than lastUrl, it switches the tab model to the stored subpage, stops observing, and opens that
 * URL if a launcher is present.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import org.chromium.content_public.browser.LoadUrlParams;
import org.chromium.content_public.browser.NavigationHandle;
import org.chromium.url.GURL;

public final class PageInfoAboutSiteController implements SiteInfoListener {
    public GURL lastUrl;

    public PageInfoViewHolder owner;

    @Override
    public final void bind(PageInfoSubpage subpage) {
        // The subtitle text is looked up through the context of the owner's row view.
        String string = owner.rowView.getContext().getString(2132020835);
        ((TextView) subpage.itemView.findViewById(R.id.about_this_site_row_subtitle)).setText(string);
    }

    @Override
    public final void onToolbarCreated(ViewGroup viewGroup) {
        ((TextView) viewGroup.findViewById(R.id.page_info_url)).setVisibility(View.GONE);
        ((ImageView) viewGroup.findViewById(R.id.page_info_status_icon)).setVisibility(View.GONE);
        ((TextView) viewGroup.findViewById(R.id.about_this_site_row_subtitle)).setTextAppearance(2132084360);
        DimensionUtils.apply(viewGroup, "PageInfoAboutThisSiteController.onToolbarCreated");
    }

    @Override
    public final void onNavigation(NavigationHandle navigationHandle) {
        PageInfoViewHolder pageInfoViewHolder = this.owner;
        GURL gurl = navigationHandle.f;
        // A navigation to the same URL as lastUrl is ignored. A null lastUrl never matches, so the
        // first navigation proceeds.
        if (!gurl.equals(this.lastUrl)) {
            ActorTabHost actorTabHost = pageInfoViewHolder.securityState;
            PageInfoSubpage subpage = actorTabHost.heightListener;
            actorTabHost.tabModel.setPage(subpage, true, 0);
            // The controller removes itself as an observer, so later navigations are no longer
            // delivered here.
            pageInfoViewHolder.securityState.actorUi.observers.removeObserver(this);
            String spec = gurl.k();
            TabLauncher3 tabLauncher3 = pageInfoViewHolder.tracker;
            // Without a tab launcher, the page switch and the observer removal still happen, but
            // no URL is opened.
            if (tabLauncher3 != null) {
                LoadUrlParams loadUrlParams = new LoadUrlParams(spec, 0);
                loadUrlParams.l = navigationHandle.c;
                loadUrlParams.b = navigationHandle.q;
                tabLauncher3.openUrl(loadUrlParams, 0, TabActivityUtils.forWebContents(pageInfoViewHolder.webContents));
            }
        }
    }
}
