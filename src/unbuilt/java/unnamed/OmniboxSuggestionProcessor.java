/*
 * Takes autocomplete matches whose a field is 10 and fills one PropertyModel per match under view
 * type 4. bind reads whatever list the last initState left, so every model bound between two
 * initState calls shares one SuggestionList, or gets null when expandable is false.
 */
package unnamed;

import android.util.ArraySet;

import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.ui.modelutil.PropertyModel;

public final class OmniboxSuggestionProcessor extends BaseSuggestionProcessor {
    public boolean expandable;
    public SuggestionList suggestionList;

    public OmniboxSuggestionProcessor(ServiceBundle3 serviceBundle) {
        super(serviceBundle);
    }

    @Override
    public final boolean acceptsMatch(AutocompleteMatch match, int position) {
        // Position plays no part; only the match's a field decides.
        return match.a == 10;
    }

    @Override
    public final void initState() {
        if (expandable) {
            var list = new SuggestionList();
            // A new, empty ArraySet on each call, so entries from an earlier pass are dropped.
            list.entries = new ArraySet<>();
            suggestionList = list;
        } else {
            suggestionList = null;
        }
    }

    @Override
    public final int getViewType() {
        return 4;
    }

    @Override
    public final void bind(AutocompleteInputState inputState, AutocompleteMatch match, PropertyModel model, int position) {
        super.bind(inputState, match, model, position);
        model.s(OmniboxProperties.SUGGESTION_LIST, suggestionList);

        model.s(OmniboxProperties.ANSWER_IMAGE, match.j);

        // String concatenation turns a null f into the text "null" instead of throwing.
        var titleSpan = new AppearanceAwareSpannableString("" + match.f);
        BaseSuggestionProcessor.applyClassifications(titleSpan, match.g);
        model.s(OmniboxProperties.TITLE_TEXT, titleSpan);

        bindMatchDetails(model, inputState, match);
    }

    @Override
    public final PropertyModel createPropertyModel() {
        return createModel(OmniboxProperties.PROPERTY_MODEL_KEY);
    }
}
