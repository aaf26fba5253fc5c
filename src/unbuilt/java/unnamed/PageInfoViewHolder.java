/*
 * Plain holder grouping a page-info controller, its row view and related collaborators, plus one
 * view id generated a single time when the class loads.
 */
package unnamed;

import android.view.View;

import org.chromium.components.page_info.PageInfoController;
import org.chromium.components.page_info.PageInfoRowView;
import org.chromium.content_public.browser.WebContents;

public final class PageInfoViewHolder {
    public static final int VIEW_ID = View.generateViewId();
    public PageInfoController controller;
    public PageInfoRowView rowView;
    public ActorTabHost securityState;
    public PageInfoAboutSiteController presenter;
    public CardObserver infoProvider;
    public WebContents webContents;
    public s0 actionHandler;
    public TabLauncher3 tracker;

    public PageInfoViewHolder() {}
}
