/*
 * Receives the current notification channels, pairs them with the group list captured earlier, and
 * reports both as id sets to NotificationChannelSync. Ids missing from the ChannelGroups and
 * Channels tables are dropped first. Then the owner's pending flag is cleared and runPending is
 * called, so queued work runs only after this report.
 */
package unnamed;

import android.app.NotificationChannel;
import android.app.NotificationChannelGroup;

import java.util.HashSet;
import java.util.Iterator;
import java.util.List;

import org.chromium.base.Callback;

public final class NotificationChannelsCallback implements Callback {
    public NotificationChannelSync owner;
    public List groups;

    @Override
    public final void onResult(Object channels) {
        NotificationChannelSync owner = this.owner;
        List groups = this.groups;
        List channelList = (List) channels;
        owner.getClass();
        HashSet actualGroups = new HashSet();
        HashSet actualChannels = new HashSet();
        Iterator groupIterator = groups.iterator();
        while (groupIterator.hasNext()) {
            actualGroups.add(((NotificationChannelGroup) groupIterator.next()).getId());
        }
        Iterator channelIterator = channelList.iterator();
        while (channelIterator.hasNext()) {
            actualChannels.add(((NotificationChannel) channelIterator.next()).getId());
        }
        // retainAll keeps only known ids: groups {a, x} against known {a, b} report {a}. The sets
        // also collapse duplicate ids.
        actualGroups.retainAll(ChannelGroups.BY_ID.keySet());
        actualChannels.retainAll(Channels.BY_ID.keySet());
        owner.recordChannels(actualGroups, actualChannels, true);
        owner.pending = false;
        owner.runPending();
    }
}
