/*
 * Dispatches a menu choice for one search engine using the MENU_ITEM_ID stored in the model. One
 * id passes the engine to the primary callback and another passes it to the secondary callback. A
 * third id makes a native call with the service's c value and the engine's d() string. Any other
 * id does nothing.
 */
package unnamed;

import J.N;

import android.view.View;

import org.chromium.components.search_engines.TemplateUrl;
import org.chromium.components.search_engines.TemplateUrlService;
import org.chromium.ui.modelutil.PropertyModel;

public final class SearchEngineItemBinder implements ViewBinder4 {
    public SearchEngineHost host;
    public TemplateUrl searchEngine;

    @Override
    public final void bind(View view, PropertyModel propertyModel) {
        SearchEngineHost searchEngineHost = this.host;
        TemplateUrl templateUrl = this.searchEngine;
        int e = propertyModel.e(PropertyKeys.MENU_ITEM_ID);
        if (2132022395 == e) {
            ((SearchEngineDialogCallback) searchEngineHost.primaryCallback).onResult(templateUrl);
        } else if (2132022396 == e) {
            TemplateUrlService templateUrlService = searchEngineHost.templateUrlService;
            String d = templateUrl.d();
            N.VIJO(36, 0, templateUrlService.c, d);
        } else if (2132022394 == e) {
            ((SearchEngineDialogCallback) searchEngineHost.secondaryCallback).onResult(templateUrl);
        }
    }
}
