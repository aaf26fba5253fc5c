package unnamed;

import java.util.ArrayList;
import java.util.LinkedHashMap;
import java.util.Map;

public final class PrefetchRequestMap {

    // Key = "imageprefetch_" + request hash code, Value = ParsedData holding the list of ChildNode entries.
    public LinkedHashMap prefetchRequests;

    public void addPrefetchRequest(OffsetHolder prefetchStateMap, ChildNode childNode, DialogModel slot) {
        // The map is created lazily on the first add and stays null until then.
        if (this.prefetchRequests == null) {
            this.prefetchRequests = new LinkedHashMap();
        }

        // Keys depend only on the hash code, so two state maps with equal hashes share one group.
        String key = "imageprefetch_" + prefetchStateMap.hashCode();
        ParsedData existing = (ParsedData) this.prefetchRequests.get(key);
        if (existing == null) {
            // First request for this key — create a new request group
            Map requests = this.prefetchRequests;
            existing = new ParsedData();
            // Metadata and slot come from the first call for a key; later calls only append.
            existing.metadata = prefetchStateMap;
            existing.entries = new ArrayList();
            existing.index = slot;
            requests.put(key, existing);
        }

        existing.entries.add(childNode);
    }
}
