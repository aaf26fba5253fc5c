package unnamed;

import java.util.ArrayList;
import java.util.Collection;
import java.util.List;
import java.util.Map;

/**
 * Merges all result lists of the map into one list and hands it to the delegate.
 */
public final class MergedResultsCollector extends AbstractMergeProcessor {
    public ResultsSink delegate;

    @Override
    public final void mergeResults(Map componentMap, ResultsCallback hashsetSubscriber) {
        ResultsSink delegate = this.delegate;
        ArrayList mergedResults = new ArrayList();
        // Lists are appended in the map's iteration order. Duplicates are kept, and an empty map
        // delivers an empty list.
        for (List componentResults : (Collection<List>) componentMap.values()) {
            mergedResults.addAll(componentResults);
        }
        delegate.deliver(mergedResults, hashsetSubscriber);
    }
}
