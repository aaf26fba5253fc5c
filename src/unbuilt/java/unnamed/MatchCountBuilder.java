/*
 * Turns the parent's key index into an immutable multimap of built match lists, along with the
 * total number of matches. A shared empty summary is returned when there is no index or no
 * entries.
 */
package unnamed;

import java.util.Iterator;
import java.util.Map;

public final class MatchCountBuilder extends MapHolder4 {
    public final DefaultListMultimap buildMatchSummary() {
        DefaultListMultimap emptyMatchesSummary;
        KeyIndex index = this.map;
        // A null index and an empty one both produce the same EMPTY result, so callers cannot tell
        // them apart.
        if (index == null) {
            emptyMatchesSummary = EmptyMultimaps.EMPTY;
        } else {
            KeyIndexView view = new KeyIndexView(index, (byte) 0);
            if (view.isEmpty()) {
                emptyMatchesSummary = EmptyMultimaps.EMPTY;
            } else {
                ImmutableMapBuilder builder = new ImmutableMapBuilder(view.entries.size());
                int totalMatchCount = 0;
                Iterator it = view.iterator();
                while (it.hasNext()) {
                    Map.Entry<Object, ListBuilder> entry = (Map.Entry) it.next();
                    Object key = entry.getKey();
                    IntList matches = entry.getValue().build();
                    builder.put(key, matches);
                    // The total is the sum of the list sizes; for example, keys with 2 and 3
                    // matches give 5.
                    totalMatchCount += matches.size;
                }
                emptyMatchesSummary = new DefaultListMultimap(builder.buildInternal(true), totalMatchCount);
            }
        }
        return emptyMatchesSummary;
    }
}
