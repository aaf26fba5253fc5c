/*
 * Carries a query and a suggestion type and, when triggered through either entry point, hands a
 * new SuggestionEntry to the navigator's pending consumer if one is set. Both entries are built
 * from query, the inherited field a, suggestionType and two false flags. The consumer is cast to
 * SuggestionConsumer, so any other consumer type fails with ClassCastException.
 */
package unnamed;

import java.util.function.Consumer;

import org.chromium.components.omnibox.action.OmniboxAction;

public final class OmniboxSearchAction extends OmniboxAction {

    public String query;

    public int suggestionType;

    @Override
    public final boolean a(NavigationActions navigator) {
        String query = this.query;
        int type = this.suggestionType;
        String title = this.a;

        SuggestionEntry entry = new SuggestionEntry(query, title, type, false, false);
        Consumer pendingConsumer = navigator.pendingConsumer;
        if (pendingConsumer != null) {
            ((SuggestionConsumer) pendingConsumer).accept(entry);
        }
        // Returns false in every case, whether or not a consumer was present.
        return false;
    }

    @Override
    public final void b(boolean b, NavigationActions actions) {
        // When b is false the consumer still gets called, with null instead of an entry.
        SuggestionEntry entry = null;
        if (b) {
            String q = query;
            int type = suggestionType;
            String title = a;

            entry = new SuggestionEntry(q, title, type, false, false);
        }

        Consumer pendingConsumer = actions.pendingConsumer;
        if (pendingConsumer != null) {
            ((SuggestionConsumer) pendingConsumer).accept(entry);
        }
    }

    /**
     * query and suggestionType are not set here, so they stay null and 0 until assigned.
     */
    public OmniboxSearchAction(long id, String label, String title, ActionIconInfo icon, int priority, int type) {
        super(id, label, title, icon, priority, type);
    }
}
