package unnamed;

import java.util.List;

import org.chromium.base.Callback;

// Callback that either reports an Integer result to the suggestion group, or passes
// a fetched suggestion list with the current query to the group's listener.
public final class SuggestionResultCallback implements Callback {
    public final byte mode;
    public SuggestionGroup resultHandler;

    public SuggestionResultCallback(byte mode) {
        this.mode = mode;
    }

    @Override
    public final void onResult(Object obj) {
        SuggestionGroup resultHandler = this.resultHandler;
        if (this.mode != 0) {
            Integer rc = (Integer) obj;
            if (rc != null && rc.intValue() != 0) {
                resultHandler.onSuccess();
            } else {
                resultHandler.onFailure();
            }
        } else {
            List items = (List) obj;
            if (resultHandler.suggestionsListener != null) {
                String query = (String) resultHandler.state.querySupplier.get();
                if (items == null || !TextUtil.hasText(query)) {
                    // No results or no query
                    resultHandler.suggestionsListener.onSuggestionsFetched(null, null);
                } else {
                    resultHandler.suggestionsListener.onSuggestionsFetched(query, items);
                }
            }
        }
    }
}
