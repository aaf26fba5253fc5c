/*
 * Property-model binder for a search engine list preference that reacts only to the adapter key.
 */
package unnamed;

import org.chromium.chrome.browser.search_engines.settings.common.SearchEngineListPreference;
import org.chromium.ui.modelutil.PropertyModel;

/**
 *
 * Binds the adapter property of a model to the search engine list preference.
 *
 */
public final class SearchEngineBinder implements ThreeArgConsumer {
    @Override
    public final void bind(
            Object model, Object view, Object propertyKey
    ) {
        PropertyModel propertyModel = (PropertyModel) model;
        SearchEngineListPreference preference = (SearchEngineListPreference) view;
        // Keys are matched by identity, and other keys are ignored. R0 is set before w() runs, so
        // w() sees the new adapter.
        if (PropertyKeys3.ADAPTER == (TextHolder) propertyKey) {
            Object adapter = propertyModel.h(PropertyKeys3.ADAPTER);

            preference.R0 = (ListAdapterBase)adapter;
            preference.w();
        }
    }
}
