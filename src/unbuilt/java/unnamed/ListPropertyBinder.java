/*
 * The binder holds one byte, fixed at construction, that picks which of two routines `bind` runs.
 * Each routine casts its three arguments to a model, a view and a property key. It then compares
 * the key by reference against known keys and updates only the part of the view that key covers.
 * The item routine has a catch-all final branch. The list routine ignores keys it does not name.
 */
package unnamed;

import android.view.View;
import android.widget.TextView;

import org.chromium.base.Callback;
import org.chromium.components.embedder_support.delegate.HtmlColorPickerSuggestionsView;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Binds one model property to a view; type 0 binds a single suggestion item and any other type
 * binds the whole suggestion list view.
 */
public final class ListPropertyBinder implements ThreeArgConsumer {
    /**
     * Zero selects the item branch. Every other value, negative bytes included, falls to the
     * default branch.
     */
    public final byte type;

    public ListPropertyBinder(byte type) {
        this.type = type;
    }

    @Override
    public final void bind(Object receiver, Object arg1, Object arg2) {
        switch (this.type) {
            case 0: {
                PropertyModel model = (PropertyModel) receiver;
                View view = (View) arg1;
                PropertyKey2 key = (PropertyKey2) arg2;
                // Keys are matched with ==, so only the same key instance matches. An equal but
                // distinct key object would fall through to the final branch.
                if (Sentinels.secondarySlot == key) {
                    view.findViewById(2130772759).setBackgroundColor(model.e(Sentinels.secondarySlot));
                } else if (Sentinels.quaternarySlot == key) {
                    // A fresh listener holding this model replaces any earlier one on each bind of
                    // this key.
                    ModelClickListener modelClickListener = new ModelClickListener();
                    modelClickListener.model = model;
                    view.setOnClickListener(modelClickListener);
                } else {
                    // Any key other than the two above re-applies the content description, the
                    // selected state and a new accessibility delegate together, even if only one
                    // of them changed.
                    view.setContentDescription((CharSequence) model.h(Sentinels.tertiarySlot));
                    view.setSelected(model.i(Sentinels.sentinelSlot));
                    view.setAccessibilityDelegate(new CollectionItemAccessibilityDelegate(model));
                }
                return;
            }
            default: {
                PropertyModel model = (PropertyModel) receiver;
                ListAdapterView view = (ListAdapterView) arg1;
                PropertyKey2 key = (PropertyKey2) arg2;
                // As in the item branch, matching is by reference.
                if (ColorSuggestionListProperties.primaryHandler == key) {
                    int color = model.e(ColorSuggestionListProperties.primaryHandler);
                    view.colorView.setBackgroundColor(color);
                    // The mask drops the alpha byte and %06X zero-pads to six digits, so
                    // 0xFF3366CC gives "#3366CC" and 0x000000FF gives "#0000FF".
                    String hex = String.format("#%06X", (0xFFFFFF & color));
                    // The spoken description is the localized prefix followed directly by the hex
                    // code.
                    view.descriptionView.setContentDescription(view.getContext().getString(2132018967) + hex);
                } else if (ColorSuggestionListProperties.tertiaryHandler == key) {
                    int numColumns = model.e(ColorSuggestionListProperties.tertiaryHandler);
                    view.gridView.setNumColumns(numColumns);
                } else if (ColorSuggestionListProperties.quaternaryHandler == key) {
                    ListItemsModel listModel = (ListItemsModel) model.h(ColorSuggestionListProperties.quaternaryHandler);
                    HtmlColorPickerSuggestionsView gridView = view.gridView;
                    // The adapter and the accessibility delegate are set together, and the
                    // delegate is built from this same list model and view, so both read one
                    // model.
                    gridView.setAdapter(listModel);
                    gridView.setAccessibilityDelegate(new SuggestionsAccessibilityDelegate(view, listModel));
                } else if (ColorSuggestionListProperties.quinaryHandler == key) {
                    boolean badging = model.i(ColorSuggestionListProperties.quinaryHandler);
                    View emptyView = view.emptyView;
                    View gridView = view.gridView;
                    TextView titleView = view.titleView;
                    // Exactly one of the grid and the empty view is shown at a time, and the title
                    // text changes with it.
                    if (badging) {
                        // Here the grid is hidden and the empty view shown, with the matching
                        // title.
                        titleView.setText(2132018962);
                        gridView.setVisibility(View.GONE);
                        emptyView.setVisibility(View.VISIBLE);
                    } else {
                        titleView.setText(2132018956);
                        gridView.setVisibility(View.VISIBLE);
                        emptyView.setVisibility(View.GONE);
                    }
                } else if (ColorSuggestionListProperties.sextaryHandler == key) {
                    // The callback is only stored here and never run. A null value in the model
                    // overwrites any earlier callback.
                    view.onPrimaryClick = (Callback) model.h(ColorSuggestionListProperties.sextaryHandler);
                } else if (ColorSuggestionListProperties.septenaryHandler == key) {
                    view.onSecondaryClick = (Callback) model.h(ColorSuggestionListProperties.septenaryHandler);
                } else if (ColorSuggestionListProperties.octonaryHandler == key) {
                    view.onTertiaryClick = (Callback) model.h(ColorSuggestionListProperties.octonaryHandler);
                } else if (ColorSuggestionListProperties.nonaryHandler == key) {
                    // There is no trailing else, so a key outside this chain leaves the list view
                    // unchanged.
                    view.onQuaternaryClick = (Callback) model.h(ColorSuggestionListProperties.nonaryHandler);
                }
                return;
            }
        }
    }
}
