/*
 * Builds the popup list menu for one search engine, with clicks bound through a
 * SearchEngineItemBinder that holds the host and that engine.
 */
package unnamed;

import android.content.Context;

import org.chromium.components.search_engines.TemplateUrl;

public final class SearchEngineMenuFactory implements ViewAdapterFactory {
    public SearchEngineHost host;
    public TemplateUrl currentEngine;

    @Override
    public final ScrollHost getPresenter() {
        SearchEngineHost searchEngineHost = this.host;
        TemplateUrl currentEngine = this.currentEngine;
        TemplateUrl defaultEngine = searchEngineHost.engineSource.getDefault();
        PropertyModelBuilder menuModelBuilder = new PropertyModelBuilder();
        ListMenuItemBuilder menuItemBuilder = new ListMenuItemBuilder();
        // The first item always appears; the other two are added, in this order, only when the
        // current engine differs from the host's default.
        menuItemBuilder.titleId = 2132022395;
        menuModelBuilder.add(menuItemBuilder.build());
        // currentEngine must be non-null because equals is called on it.
        if (!currentEngine.equals(defaultEngine)) {
            ListMenuItemBuilder setAsDefaultBuilder = new ListMenuItemBuilder();
            setAsDefaultBuilder.titleId = 2132022396;
            menuModelBuilder.add(setAsDefaultBuilder.build());
            ListMenuItemBuilder removeEngineBuilder = new ListMenuItemBuilder();
            removeEngineBuilder.titleId = 2132022394;
            menuModelBuilder.add(removeEngineBuilder.build());
        }

        Context context = searchEngineHost.context;
        SearchEngineItemBinder itemBinder = new SearchEngineItemBinder();
        itemBinder.host = searchEngineHost;
        itemBinder.searchEngine = currentEngine;
        // The menu is created from the host's context each time getPresenter runs.
        return ListMenus.getBasicListMenu(context, menuModelBuilder, itemBinder);
    }
}
