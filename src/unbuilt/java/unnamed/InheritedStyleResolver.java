/*
 * Merges loading states from a primary source and a hint source into one CombinedLoadStates,
 * applying the same selection rule to refresh, prepend and append.
 */
package unnamed;

public abstract class InheritedStyleResolver {
    // a loading state is kept until both the current and the incoming state have settled, or the incoming state is an error
    public static final LoadState selectValue(LoadState existing, LoadState current, LoadState hintState, LoadState incomingValue) {
        if (incomingValue == null) {
            return hintState;
        }
        if (existing instanceof LoadingState) {
            if ((!(current instanceof NotLoadingState) || !(incomingValue instanceof NotLoadingState))
                    && (incomingValue instanceof LoadingState || incomingValue instanceof NotLoadingState)) {
                return existing;
            }
        }
        return incomingValue;
    }

    public static final CombinedLoadStates resolveStyle(CombinedLoadStates previous, SourceLoadStates update, SourceLoadStates hintUpdate) {
        LoadState refresh = update.refresh;
        LoadState notReachedEnd = NotLoadingState.notReachedEnd;
        // Each slot starts from the previous combined value, or from notReachedEnd when there is
        // none, and update's refresh state is the settling check for all three slots. Without a
        // hint update, the result takes update's values. For example, a previous append that is
        // loading stays loading when update.refresh is loading and the hint's append is not
        // loading.
        LoadState newRefresh = selectValue(previous != null ? previous.refresh : notReachedEnd, refresh, refresh, hintUpdate != null ? hintUpdate.refresh : null);
        LoadState newPrepend = selectValue(previous != null ? previous.prepend : notReachedEnd, refresh, update.prepend, hintUpdate != null ? hintUpdate.prepend : null);
        LoadState newAppend = selectValue(previous != null ? previous.append : notReachedEnd, refresh, update.append, hintUpdate != null ? hintUpdate.append : null);
        return new CombinedLoadStates(newRefresh, newPrepend, newAppend, update, hintUpdate);
    }
}
