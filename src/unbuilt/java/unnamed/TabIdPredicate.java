package unnamed;

import java.util.function.Predicate;

import org.chromium.chrome.browser.tab.Tab;

/** Predicate that matches Tab objects by their ID. */
public final class TabIdPredicate implements Predicate {
    public int tabId;

    @Override
    public final boolean test(Object o) {
        // Matches only an equal tab id. A non-Tab argument throws ClassCastException.
        Tab tab = (Tab) o;
        return tab.getId() == tabId;
    }
}
