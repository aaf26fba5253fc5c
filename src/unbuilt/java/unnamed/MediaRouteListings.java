/*
 * Turns RouteListingInput items into an Android RouteListingPreference with one item per route id,
 * in input order. Every item gets the same fixed flags, subtext and selection behavior.
 */
package unnamed;

import android.media.RouteListingPreference;

import java.util.ArrayList;
import java.util.List;

/** Provider for MediaRouter route listings. */
public abstract class MediaRouteListings {
    public static RouteListingPreference buildRouteListingPreference(RouteListingInput preferenceInput) {
        ArrayList<RouteListingPreference.Item> preferenceItems = new ArrayList<>();
        // The unchecked cast requires items to hold only RouteItem; any other element fails with
        // ClassCastException inside the loop.
        for (RouteItem item : (List<RouteItem>) preferenceInput.items) {
            preferenceItems.add(
                    new RouteListingPreference.Item.Builder(item.id)
                            .setFlags(0)
                            .setSubText(0)
                            .setCustomSubtextMessage(null)
                            .setSelectionBehavior(1)
                            .build());
        }
        // System ordering is requested, so the system may reorder the items, and no linked
        // component is set.
        return new RouteListingPreference.Builder()
                .setItems(preferenceItems)
                .setLinkedItemComponentName(null)
                .setUseSystemOrdering(true)
                .build();
    }
}
