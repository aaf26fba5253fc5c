/*
 * Contract for omnibox suggestion views: accepts tests a match, bind fills a PropertyModel from
 * the input state and the match, and destroy does nothing by default.
 */
package unnamed;

import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.ui.modelutil.PropertyModel;

public interface AutocompleteSuggestionView {
    void bind(AutocompleteInputState autocompleteInputState, AutocompleteMatch autocompleteMatch, PropertyModel propertyModel, int i);

    boolean accepts(AutocompleteMatch autocompleteMatch, int i);

    int getViewType();

    PropertyModel getModel();

    default void destroy() {
    }
}
