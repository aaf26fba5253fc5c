/*
 * Renders omnibox matches of type 18 as chip suggestions. It claims only that type, builds models
 * from the chip key set, fills each model with two single-line texts and no icons, and gives that
 * type a fixed icon. The primary text comes from the text source's state and the secondary text
 * from the match's display text. Common properties are applied last, after the chip fields.
 */
package unnamed;

import org.chromium.components.omnibox.AutocompleteMatch;
import org.chromium.ui.modelutil.PropertyModel;

public final class ChipSuggestionProcessor extends BaseSuggestionProcessor {

    /**
     * Must be set before populateModel is called, because its state supplies the primary chip
     * text.
     */
    public SettingsStateHolder textSource;

    @Override
    public final boolean isApplicable(AutocompleteMatch match, int i) {
        if (match.type == 18) {
            return true;
        }
        return false;
    }

    @Override
    public final int getViewType() {
        return 2;
    }

    @Override
    public final void populateModel(AutocompleteInputState input, AutocompleteMatch match, PropertyModel model, int i) {
        // The base processor fills its properties first, so any key set again below ends up with
        // the chip value.
        super.populateModel(input, match, model, i);
        model.setInt(BaseSuggestionKeys.LAYOUT_MODE, 0);
        PropertyModel propertyModel = model;
        propertyModel.setInt(ChipSuggestionKeys.CHIP_MODE, 0);
        // The primary builder gets true and the secondary builder false, so the two texts are
        // styled through different flags on the same builder type.
        StyledTextBuilder[] styles = {new StyledTextBuilder(this.context, this.textSource.state.getText(), true), new StyledTextBuilder(this.context, match.displayText, false)};
        model.setObject(ChipSuggestionKeys.PRIMARY_TEXT, styles[0].builder);
        model.setObject(ChipSuggestionKeys.SECONDARY_TEXT, styles[1].builder);
        model.setObject(ChipSuggestionKeys.PRIMARY_ICON, null);
        model.setObject(ChipSuggestionKeys.SECONDARY_ICON, null);
        PropertyModel propertyModel2 = model;
        propertyModel2.setInt(ChipSuggestionKeys.PRIMARY_MAX_LINES, 1);
        propertyModel2.setInt(ChipSuggestionKeys.SECONDARY_MAX_LINES, 1);
        // Runs after the chip fields, so any key it sets keeps its value over the ones above.
        setupCommonProperties(model, input, match);
    }

    @Override
    public final PropertyModel createModel() {
        return createModelForKeys(ChipSuggestionKeys.ALL_KEYS);
    }

    @Override
    public final SuggestionIcon getLayout(AutocompleteMatch suggestion) {
        int layoutId;
        SuggestionIcon suggestionIcon;
        // Type 18 maps to a fixed icon resource; any other type gets id 0, which falls back to the
        // base class icon.
        if (suggestion.type == 18) {
            layoutId = 2131297254;
        } else {
            layoutId = 0;
        }
        if (layoutId == 0) {
            suggestionIcon = super.getLayout(suggestion);
        } else {
            OmniboxResources resources = this.suggestionHost.resources;
            // The icon is looked up through the host's resources, so it follows their current
            // state.
            suggestionIcon = new SuggestionIcon(resources.getIcon(layoutId), false, 2, false);
        }
        return suggestionIcon;
    }

    public ChipSuggestionProcessor(ServiceBundle3 suggestionHost) {
        super(suggestionHost);
    }

}
