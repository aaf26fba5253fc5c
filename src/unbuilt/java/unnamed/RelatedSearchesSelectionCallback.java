/*
 * Handles a tap on a related-searches carousel item. An index below 1 restores the original
 * resolved term, while index 1 and above picks the matching related query and prefers the
 * suggestion's searchUrl when the JSON has one. It then records histograms, forwards the index to
 * the carousel listener and moves the selected flag from the previous item to the chosen one.
 * Nothing happens when the controller has no carousel.
 */
package unnamed;

import android.net.Uri;
import android.util.Log;

import java.util.ArrayList;
import java.util.regex.Pattern;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.contextualsearch.ContextualSearchManager;
import org.chromium.chrome.browser.profiles.Profile;
import org.chromium.ui.modelutil.PropertyModel;
import org.json.JSONArray;
import org.json.JSONException;

public final class RelatedSearchesSelectionCallback implements Callback {
    public RelatedSearchesController owner;

    @Override
    public final void onResult(Object result) {
        RelatedSearchesController controller = this.owner;
        PropertyModel model = (PropertyModel) result;
        if (controller.carousel != null) {
            ModelKey indexKey = CoordinatorFrame.carouselIndex;
            // Index 0 stands for the original term, and each later index i maps to related query
            // i-1.
            int index = model.e(indexKey);
            ContextualSearchManager manager = controller.host.presenter.manager;
            // The request is rebuilt only when D0 is set; histograms and selection still update
            // otherwise.
            if (manager.D0 != null) {
                if (manager.m0.C(2)) {
                    manager.m0.z(3, 12, 218L);
                }
                // The request is rebuilt from the resolved term, its alternate, mid and both URLs,
                // and E0 is cleared.
                if (index < 1) {
                    ResolvedTerm resolved = manager.F0;
                    manager.B0 = new SearchRequest(manager.W, resolved.term, resolved.alternateTerm, resolved.mid,
                            false, resolved.searchUrl, resolved.preloadUrl);
                    manager.m0.y0(manager.F0.term);
                    manager.E0 = false;
                } else {
                    ArrayList queries = manager.D0.a();
                    // Carousel index 2, for example, reads query 1 and suggestion 1, since index 0
                    // is kept for the original term.
                    int position = index - 1;
                    String query = (String) queries.get(position);
                    JSONArray suggestions = manager.D0.b();
                    Uri uri = null;
                    if (suggestions != null) {
                        // A suggestion with no searchUrl only logs a warning; uri stays null and
                        // the plain query is used.
                        try {
                            uri = RelatedSearchUrls.forSuggestion(position,
                                    Uri.parse(suggestions.getJSONObject(position).getString("searchUrl")));
                        } catch (JSONException e) {
                            Log.w("cr_ContextualSearch",
                                    "RelatedSearchesList cannot find a searchUrl in suggestion " + position + "\n"
                                    + e.getMessage());
                        }
                    }
                    Profile profile = manager.W;
                    // With a URL the request carries just the profile and that URL; otherwise it
                    // is built from the query text.
                    if (uri != null) {
                        manager.B0 = new SearchRequest(profile, null, null, null, false, uri.toString(), null);
                    } else {
                        manager.B0 = new SearchRequest(profile, query, false);
                    }
                    manager.m0.y0(query);
                    manager.E0 = true;
                }
                manager.h();
                if (manager.b() != null) {
                    manager.b().U3(2);
                }
            }
            // Both histograms record the same index.
            HistogramRecorder.record(index, "Search.RelatedSearches.SelectedCarouselIndex");
            HistogramRecorder.record(index, "Search.RelatedSearches.SelectedSuggestionIndex");
            controller.searchCount++;
            // The boolean histogram records true for a related query and false for the original
            // term.
            boolean isRelatedSearch = index >= 1;
            Pattern pattern = SearchTermPatterns.pattern;
            HistogramRecorder.recordBoolean("Search.ContextualSearch.All.Searches", isRelatedSearch);
            controller.carousel.mediator.listener.onSuggestionSelected(index);
            int previousIndex = controller.selectedIndex;
            BooleanModelKey selectedKey = CoordinatorFrame.selectedItem;
            // -1 means no item was selected before, so there is nothing to unmark.
            if (previousIndex != -1) {
                ((CarouselListItem) controller.items.list.get(previousIndex)).propertyModel.o(selectedKey, false);
            }
            // Read back from the model under the same key that gave index.
            controller.selectedIndex = model.e(indexKey);
            model.o(selectedKey, true);
        }
    }
}
