/*
 * Takes a Pair whose second element is a ViewEntry and looks up that entry's tree node. If the
 * node's style carries a tag, the tag is treated as a DebuggerInfo. Its nested infos, or the info
 * itself when it has none, are put into the listener keyed by debugger id. seenIds is shared
 * across calls, so each id is put only once and the first info seen for an id wins.
 */
package unnamed;

import android.util.Pair;

import com.google.android.libraries.elements.debug.DebuggerInfo;

import java.util.HashSet;
import java.util.List;

public final class DebuggerInfoConsumer implements ValueConsumer {
    public HashSet seenIds;
    public ImmutableMapBuilder listener;
    
    @Override
    public final void accept(Object obj) {
        HashSet seenIds = this.seenIds;
        ImmutableMapBuilder listener = this.listener;
        ViewStyle2 data = ((ViewEntry)((Pair)obj).second).tree.nodeAt(((ViewEntry)((Pair)obj).second).index).data.style;
        Object tag;
        if (data != null) {
            tag = data.tag;
        } else {
            tag = null;
        }
        // Nothing is recorded when the node has no style or the style has no tag.
        if (tag != null) {
            DebuggerInfo debuggerInfo = (DebuggerInfo)tag;
            if (!debuggerInfo.getNestedDebuggerInfos().isEmpty()) {
                for (DebuggerInfo debuggerInfo2 : (List<DebuggerInfo>) debuggerInfo.getNestedDebuggerInfos()) {
                    // Null nested entries are skipped; a null id is replaced by the empty string,
                    // so all id-less infos share one key and only the first is kept.
                    if (debuggerInfo2 != null) {
                        String debuggerId = debuggerInfo2.getDebuggerId();
                        if (debuggerId == null) {
                            debuggerId = "";
                        }
                        if (seenIds.add(debuggerId)) {
                            listener.put(debuggerId, debuggerInfo2);
                        }
                    }
                }
            }
            else {
                String debuggerId2 = debuggerInfo.getDebuggerId();
                if (debuggerId2 == null) {
                    debuggerId2 = "";
                }
                if (seenIds.add(debuggerId2)) {
                    listener.put(debuggerId2, debuggerInfo);
                }
            }
        }
    }
}
