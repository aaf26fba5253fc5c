/*
 * Applies PropertyModel changes to a tiles view holder, with one branch per key. VISIBILITY
 * toggles the container, TILE_MARGIN and LAST_TILE_MARGIN adjust the spacing of the tiles layout's
 * children, and FILL_WIDTH switches the container to wrap its content. Keys other than these four
 * do nothing. Children of the tiles layout must carry MarginLayoutParams for the margin branches
 * to work.
 */
package unnamed;

import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import org.chromium.chrome.browser.suggestions.tile.MostVisitedTilesLayout;
import org.chromium.chrome.browser.suggestions.tile.SuggestionsTileVerticalDivider;
import org.chromium.ui.modelutil.PropertyModel;

public final class MostVisitedTilesViewBinder implements ThreeArgConsumer {
    @Override
    public void bind(
            Object modelObject,
            Object viewObject,
            Object keyObject) {
        PropertyModel model = (PropertyModel) modelObject;
        TilesViewHolder view = (TilesViewHolder) viewObject;
        PropertyKey key = (PropertyKey) keyObject;
        // The container is visible when the property is true and gone otherwise.
        if (SettingsKey.VISIBILITY == key) {
            view.container
                    .setVisibility(
                            model
                                    .i(
                                            SettingsKey.VISIBILITY
                                    )
                                    ? View.VISIBLE
                                    : View.GONE
                    );
        } else if (SettingsKey.TILE_MARGIN == key) {
            // Every child after the first gets the margin through MostVisitedTilesLayout.c, while
            // the child before it loses its end margin. Example: with 3 children, c runs on
            // children 1 and 2, and children 0 and 1 end at 0; the last child's end margin is left
            // to LAST_TILE_MARGIN.
            MostVisitedTilesLayout container = view.tilesLayout;
            int margin =
                    (Integer) model.h(SettingsKey.TILE_MARGIN);
            int count = container.getChildCount();
            for (int i = 1; i < count; i++) {
                MostVisitedTilesLayout.c(container.getChildAt(i), margin);
                View child = container.getChildAt(i - 1);
                ViewGroup.MarginLayoutParams cacheParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                if (cacheParams.getMarginEnd() != 0) {
                    cacheParams.setMarginEnd(0);
                    child.setLayoutParams(cacheParams);
                }
            }

            SuggestionsTileVerticalDivider divider = container.i0;
            if (divider != null) {
                // Example: a margin of 16 and an e0 of 4 give 6; integer division drops the half,
                // so 17 also gives 6.
                int translation = (margin - container.e0) / 2;
                MostVisitedTilesLayout.c(divider, translation);
                // getChildAt returns null past the last child, so the check skips a missing view.
                View viewAtPosition = container.getChildAt(container.j0.intValue() + 1);
                if (viewAtPosition != null) {
                    MostVisitedTilesLayout.c(viewAtPosition, translation);
                }
            }
        } else if (SettingsKey.LAST_TILE_MARGIN == key) {
            ViewGroup container = view.tilesLayout;
            int margin =
                    (Integer) model.h(SettingsKey.LAST_TILE_MARGIN);
            // With no children nothing happens; with one child, the first and last child are the
            // same view and both changes land on it.
            int lastIndex = container.getChildCount() - 1;
            if (lastIndex >= 0) {
                MostVisitedTilesLayout.c(container.getChildAt(0), margin);
                View child = container.getChildAt(lastIndex);
                ViewGroup.MarginLayoutParams cacheParams = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                if (margin != cacheParams.getMarginEnd()) {
                    cacheParams.setMarginEnd(margin);
                    child.setLayoutParams(cacheParams);
                }
            }
        } else if (SettingsKey.FILL_WIDTH == key && model.i(SettingsKey.FILL_WIDTH)) {
            LinearLayout.LayoutParams storedParams =
                    (LinearLayout.LayoutParams) view.container.getLayoutParams();
            storedParams.width = ViewGroup.LayoutParams.WRAP_CONTENT;
            storedParams.weight = 0;
            view.container.setLayoutParams(storedParams);
            view.tilesLayout.f0 = true;
        }
    }
}
