package unnamed;

import android.view.View;
import android.widget.LinearLayout;

import org.chromium.chrome.browser.tabmodel.TabModel;
import org.chromium.components.visited_url_ranking.url_grouping.GroupSuggestionsServiceImpl;
import org.chromium.ui.modelutil.PropertyModel;

/**
 * Plain holder of what a group-suggestion card uses. Every field is public and mutable, with no
 * checks.
 */
public final class FeatureCardState {
    public View.OnClickListener acceptClickListener;
    public GroupSuggestionCard adapter;
    public GroupSuggestionsServiceImpl bridge;
    public LinearLayout container;
    public TipsDelegate controller;
    public View.OnClickListener dismissClickListener;
    public PropertyModel model;
    public TabModel tabModel;
    public ResponseCallbackNotifier viewBinder;
}
