/*
 * Drives a tab switch card through its mediator's property model. onShow calls
 * updateTabState(true). On the first show, that call fills the title and URL, or instead registers
 * a title updater when tab.d() holds and the title is empty. It also requests the favicon and
 * thumbnail, then sets VISIBLE, binds the view and picks a layout. release clears the click
 * handler, resets the mediator if it holds a tab, and detaches the observer from the view host.
 */
package unnamed;

import android.content.Context;
import android.text.TextUtils;
import android.util.Size;

import org.chromium.chrome.browser.tab.Tab;
import org.chromium.chrome.browser.tab_ui.TabContentManager;
import org.chromium.ui.modelutil.PropertyModel;
import org.chromium.url.GURL;

public final class TabSwitchController implements ContextMenuParams2 {
    public TabSwitchMediator mediator;
    public Runnable onDone;
    public HomeModulesController tabModelHolder;
    public TabCache tabCache;
    public Tab currentTab;

    @Override
    public final String getDescription(Context context) {
        return context.getString(2132019833);
    }

    @Override
    public final int getPriority() {
        return 0;
    }

    @Override
    public final void onShow() {
        updateTabState(true);
    }

    @Override
    public final void release() {
        TabSwitchMediator mediator = this.mediator;
        mediator.model.s(TabSwitchProperties.CLICK_HANDLER, null);
        // reset runs only when a tab is attached.
        if (mediator.tab != null) {
            mediator.reset();
        }
        ViewHost viewHost = mediator.viewHost;
        // The observer is removed and cleared only if a view host exists.
        if (viewHost != null) {
            viewHost.removeObserver(mediator.observer);
            mediator.observer = null;
        }
    }

    public final void updateTabState(boolean z) {
        TabSwitchMediator mediator = this.mediator;
        PropertyModel propertyModel = mediator.model;
        // Nothing happens when the requested visibility already matches VISIBLE, so repeated
        // onShow calls do no work.
        if (z != propertyModel.i(TabSwitchProperties.VISIBLE)) {
            int i = 0;
            if (z) {
                Tab tab = mediator.tab;
                // With no tab, a request to show falls through to the hide path at the end.
                if (tab != null) {
                    // The initialized flag guards one-time setup, so title, URL, favicon and
                    // thumbnail are requested only while it is still false.
                    if (!mediator.initialized) {
                        mediator.initialized = true;
                        PropertyModel model = mediator.model;
                        // In this case title and URL are not set here; a TabUrlTitleUpdater is
                        // registered on the tab through a0 instead.
                        if (tab.d() && TextUtils.isEmpty(mediator.tab.getTitle())) {
                            TabUrlTitleUpdater tabUrlTitleUpdater = new TabUrlTitleUpdater();
                            tabUrlTitleUpdater.modelHolder = mediator;
                            mediator.tab.a0(tabUrlTitleUpdater);
                        } else {
                            String title = mediator.tab.getTitle();
                            model.s(TabSwitchProperties.TITLE, title);
                            GURL url = mediator.tab.getUrl();
                            String b = UrlPatterns.formatUrl(url.k(), false);
                            // Falls back to url.e() when formatting produces an empty string.
                            if (TextUtils.isEmpty(b)) {
                                b = url.e();
                            }
                            model.s(TabSwitchProperties.URL, b);
                        }
                        FaviconFetcher faviconFetcher = mediator.faviconFetcher;
                        Tab requestTab = mediator.tab;
                        // The last argument is true when the tab belongs to a tab group.
                        TabFaviconRequest faviconRequest = new TabFaviconRequest(requestTab, requestTab.getUrl(), mediator.tab.e(), mediator.tab.getTabGroupId() != null);
                        DrawableResultCallback6 faviconCallback = new DrawableResultCallback6((byte) 1);
                        faviconCallback.mediator = mediator;
                        ResultForwarder7 resultForwarder7 = new ResultForwarder7();
                        resultForwarder7.delegate = faviconCallback;
                        faviconFetcher.fetchFavicon(faviconRequest, resultForwarder7);
                        Size size = mediator.thumbnailSize;
                        ThumbnailProvider thumbnailProvider = mediator.thumbnailProvider;
                        // The thumbnail is requested only when both a provider and a size are
                        // known. Otherwise it is skipped without any signal.
                        if (thumbnailProvider != null && size != null) {
                            Tab tab2 = mediator.tab;
                            if (tab2 != null) {
                                int id = tab2.getId();
                                DrawableResultCallback6 thumbnailCallback = new DrawableResultCallback6((byte) 0);
                                thumbnailCallback.mediator = mediator;
                                TabContentManager tabContentManager = thumbnailProvider.tabContentManager;
                                BitmapCallback bitmapCallback = new BitmapCallback();
                                bitmapCallback.delegate = thumbnailCallback;
                                tabContentManager.f(id, size, bitmapCallback);
                            }
                        }
                    }
                    propertyModel.o(TabSwitchProperties.VISIBLE, true);
                    mediator.viewBinder.bind(propertyModel, 0);
                    ViewHost viewHost = mediator.viewHost;
                    HostConfig hostConfig = viewHost != null ? viewHost.config : null;
                    int layoutConfig = mediator.defaultLayout;
                    // compactLayout chooses 0 over defaultLayout, but a host config type below 2
                    // restores defaultLayout. For example, compact with type 1 gives
                    // defaultLayout, while compact with type 3 or with no host gives 0.
                    int layoutConfig2 = !mediator.compactLayout ? layoutConfig : i;
                    if (hostConfig != null && hostConfig.type < 2) {
                        layoutConfig2 = layoutConfig;
                    }
                    mediator.model.q(TabSwitchProperties.LAYOUT, layoutConfig2);
                    return;
                }
            }
            // The hide path, also reached when showing was requested but the mediator has no tab.
            propertyModel.o(TabSwitchProperties.VISIBLE, false);
            mediator.reset();
        }
    }
}
