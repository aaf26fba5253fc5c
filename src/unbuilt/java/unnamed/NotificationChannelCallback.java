/*
 * Two callbacks in one class, chosen by kind. Any kind other than 0 takes an array of site
 * channels, finds the one whose field b equals the target string, and passes it (or null) to the
 * downstream callback. Kind 0 receives that channel or null and reports a channel id to its
 * downstream. When the input is null it records a histogram and reports "sites". Otherwise it may
 * delete the channel and recreate it through the ChannelMigrator, depending on MigrationFlags and
 * the id prefix. Each outcome is recorded as sample 0, 1 or 2 of a three-value histogram. The
 * lookup branch casts downstream to this class, so its downstream is another instance of this
 * class.
 */
package unnamed;

import org.chromium.base.Callback;
import org.chromium.chrome.browser.notifications.NotificationSettingsBridge$SiteChannel;

public final class NotificationChannelCallback implements Callback {
    /**
     * 0 selects the migration branch; every other value selects the lookup branch.
     */
    public final byte kind;
    public Callback downstream;
    /**
     * For the lookup branch this is the key string; for kind 0 it is the ChannelMigrator.
     */
    public Object target;

    public NotificationChannelCallback(final byte kind) {
        this.kind = kind;
    }

    @Override
    public final void onResult(final Object o) {
        final Object target = this.target;
        switch (this.kind) {
            default: {
                final String channelKey = (String)target;
                final Callback downstream = this.downstream;
                final NotificationSettingsBridge$SiteChannel[] channels = (NotificationSettingsBridge$SiteChannel[])o;
                // The first channel whose b equals the key wins and ends the call; when none
                // matches, downstream receives null.
                for (int length = channels.length, i = 0; i < length; ++i) {
                    final NotificationSettingsBridge$SiteChannel channel = channels[i];
                    if (channel.b.equals(channelKey)) {
                        ((NotificationChannelCallback)downstream).onResult(channel);
                        return;
                    }
                }
                ((NotificationChannelCallback)downstream).onResult(null);
                return;
            }
            case 0: {
                final ChannelMigrator channelMigrator = (ChannelMigrator)target;
                final Callback callback = this.downstream;
                final NotificationSettingsBridge$SiteChannel siteChannel = (NotificationSettingsBridge$SiteChannel)o;
                final NotificationChannelOps channelOps = channelMigrator.channelOps;
                // A null input means no site channel was found; this records true and returns the
                // fixed id "sites".
                if (siteChannel == null) {
                    HistogramRecorder.recordBooleanHistogram("Notifications.Android.SitesChannel", true);
                    callback.onResult("sites");
                    return;
                }
                final boolean blocked = siteChannel.d;
                final long timestamp = siteChannel.c;
                final String origin = siteChannel.b;
                final String channelId = siteChannel.a;
                // With the flags off, only ids starting "web_high:" are migrated, recorded as
                // sample 1. With them on, only ids starting "web:" are migrated, recorded as
                // sample 0. Every other case falls through and keeps the existing id.
                if (!MigrationFlags.isEnabled()) {
                    if (channelId.startsWith("web_high:")) {
                        channelOps.deleteChannel(channelId);
                        // The old channel is deleted first, then recreated with the same origin
                        // and timestamp and the negation of field d; the new channel's id is
                        // reported.
                        final NotificationSettingsBridge$SiteChannel migrated = channelMigrator.migrateChannel(origin, timestamp, !blocked);
                        HistogramRecorder.recordEnumeratedHistogram(1, 3, "Notifications.Android.ChannelMigration.Result");
                        callback.onResult(migrated.a);
                        return;
                    }
                }
                else if (channelId.startsWith("web:")) {
                    channelOps.deleteChannel(channelId);
                    final NotificationSettingsBridge$SiteChannel migrated = channelMigrator.migrateChannel(origin, timestamp, !blocked);
                    HistogramRecorder.recordEnumeratedHistogram(0, 3, "Notifications.Android.ChannelMigration.Result");
                    callback.onResult(migrated.a);
                    return;
                }
                // Sample 2 marks that no migration happened, and the unchanged id is passed on.
                HistogramRecorder.recordEnumeratedHistogram(2, 3, "Notifications.Android.ChannelMigration.Result");
                callback.onResult(channelId);
            }
        }
    }
}
