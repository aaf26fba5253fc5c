/*
 * Keeps registered transition targets in a pending map plus one of three keyed maps chosen by the
 * target's kind, and unregister removes a target from both.
 */
package unnamed;

import java.util.HashMap;
import java.util.LinkedHashMap;
import java.util.Map;

public final class ObserverRegistry5 {
    public HashMap pendingEntries;
    public LinkedHashMap flatEntries;
    public LinkedHashMap nestedEntries;
    public LinkedHashMap simpleEntries;

    public final void unregister(TransitionTarget transitionTarget) {
        LinkedHashMap linkedHashMap = this.nestedEntries;
        // Only a target still in pendingEntries is removed further: kind 1 from simpleEntries,
        // kind 2 from a per-innerKey map inside nestedEntries, kind 3 from flatEntries, and any
        // other kind only from pendingEntries.
        if (this.pendingEntries.remove(transitionTarget) != null) {
            byte kind = transitionTarget.kind;
            String key = transitionTarget.key;
            if (kind == 1) {
                this.simpleEntries.remove(key);
                return;
            }
            if (kind != 2) {
                if (kind == 3) {
                    this.flatEntries.remove(key);
                    return;
                }
                return;
            }
            String innerKey = transitionTarget.innerKey;
            Map map = (Map) linkedHashMap.get(innerKey);
            map.remove(key);
            // An inner map emptied by this removal is dropped, so nestedEntries keeps no empty
            // groups.
            if (map.isEmpty()) {
                linkedHashMap.remove(innerKey);
            }
        }
    }
}
