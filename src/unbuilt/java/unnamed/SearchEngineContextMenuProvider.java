/*
 * Builds the context menu for one search engine as a basic list menu in the module's context. The
 * first item is always present, and two more are added only when the native call on templateUrl
 * returns 0. Items are identified here only by their string resource ids. Clicks go to a handler
 * that holds both the module and the engine.
 */
package unnamed;

import J.N;

import android.content.Context;

import org.chromium.components.search_engines.TemplateUrl;

public final class SearchEngineContextMenuProvider implements ViewAdapterFactory {
    public SearchEngineModule host;
    public TemplateUrl templateUrl;

    @Override
    public final ScrollHost getPresenter() {
        SearchEngineModule searchEngineModule = this.host;
        TemplateUrl templateUrl = this.templateUrl;
        ItemList8 itemList8 = new ItemList8();
        ListMenuItemBuilder listMenuItemBuilder = new ListMenuItemBuilder();
        listMenuItemBuilder.titleId = 2132022392;
        itemList8.add(listMenuItemBuilder.build());
        if (N.IJ(22, templateUrl.a) == 0) {
            ListMenuItemBuilder listMenuItemBuilder2 = new ListMenuItemBuilder();
            listMenuItemBuilder2.titleId = 2132022396;
            itemList8.add(listMenuItemBuilder2.build());
            ListMenuItemBuilder listMenuItemBuilder3 = new ListMenuItemBuilder();
            listMenuItemBuilder3.titleId = 2132022394;
            itemList8.add(listMenuItemBuilder3.build());
        }
        Context context = searchEngineModule.context;
        SearchEngineClickHandler clickHandler = new SearchEngineClickHandler();
        clickHandler.host = searchEngineModule;
        clickHandler.engine = templateUrl;
        return ListMenus.getBasicListMenu(context, itemList8, clickHandler);
    }
}
