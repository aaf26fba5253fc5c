/*
 * Builds a comma-joined key from appId, sessionState, label and tags.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

public final class ProfileKey3 {
    public String appId;
    public OriginPermission sessionState;
    public String label;
    public List tags;

    @Override
    public final String toString() {
        String tagsArray;
        if (this.tags != null) {
            List tags = this.tags;
            // Sorts the stored list in place, so the list must be mutable and its elements
            // comparable. Null values print as "null": with appId "a", no state, label "b" and no
            // tags, the result is "a,null,b,".
            Collections.sort(tags);
            tagsArray = String.join(",", tags);
        } else {
            tagsArray = "";
        }
        String state = String.valueOf(this.sessionState);
        return this.appId + "," + state + "," + this.label + "," + tagsArray;
    }
}
