/*
 * Delivers one result to every pending request. It marks the shared state done with the value and
 * stores the value on each request. Any request with a responder gets the value sent to it, after
 * which that request's responder is cleared and its hasResult flag reset.
 */
package unnamed;

import java.util.ArrayList;
import java.util.List;

import org.chromium.base.ThreadUtils;

public final class PendingTaskDispatcher {
    public DispatchState pendingList;

    public final void dispatch(DoubleFieldsTable value) {
        ThreadUtils.a();
        DispatchState list = this.pendingList;
        list.done = true;
        list.result = value;

        // Iterating over a copy keeps changes made to the pending list during delivery from
        // disturbing the loop.
        List items = new ArrayList(list.pending);
        for (Object obj : items) {
            PendingRequest item = (PendingRequest) obj;
            item.result = value;
            item.hasResult = true;

            MojoResponder responder = item.responder;
            if (responder != null) {
                TableEntry notification = new TableEntry();
                notification.value = value;
                int priority = 0;
                int flags = 2;
                responder.respond(notification, priority, flags);
                item.responder = null;
                // Requests without a responder keep both the result and hasResult set.
                item.hasResult = false;
            }
        }
    }
}
