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
        if (this.pendingEntries.remove(transitionTarget) != null) {
            byte b = transitionTarget.kind;
            String str = transitionTarget.key;
            if (b == 1) {
                this.simpleEntries.remove(str);
                return;
            }
            if (b != 2) {
                if (b == 3) {
                    this.flatEntries.remove(str);
                    return;
                }
                return;
            }
            String str2 = transitionTarget.innerKey;
            Map map = (Map) linkedHashMap.get(str2);
            map.remove(str);
            if (map.isEmpty()) {
                linkedHashMap.remove(str2);
            }
        }
    }
}
