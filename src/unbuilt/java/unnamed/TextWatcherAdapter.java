/*
 * Passes edited text to the archived tabs search controller, starting a search only while the
 * controller is visible. Null text is replaced by a literal before the search.
 */
package unnamed;

public final class TextWatcherAdapter implements TextChangeListener {
    public ArchivedTabsSearchController target;

    @Override
    public final void onTextChanged(CharSequence s, int start, int before, int count) {
        ArchivedTabsSearchController controller = this.target;
        if(controller.isVisible()) {
            controller.startSearch((s == null ? "" : s.toString()));
        }
    }
}
